/*
 * Defines a call expression that names a template and passes arguments, where the template
 * arguments are not written but are inferred from the argument types. The node forwards. It
 * decorates the template's parameters with the argument types to get a binding list. It then looks
 * up each template parameter in that list to build TemplateArgs. Finally it calls a mangled
 * instance name, wrapped so that the instantiation declaration is injected globally. Lookup,
 * value, argument and inference errors are collected into localErrors and passed to PmkErrorCheck
 * along with that forward tree.
 */
package edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfoldDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PmkErrorCheck;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExprs;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NName;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NParameters;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdirectCallExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PinjectGlobalDeclsExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PshowType;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Applicative_silver_core_Maybe;
import silver.core.Isilver_core_Bind_silver_core_Maybe;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Functor_silver_core_Maybe;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Pfoldr;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Pimplode;
import silver.core.Plookup;
import silver.core.Pnull;
import silver.core.PtraverseA;
import silver.langutil.Perr;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.PppImplode;
import silver.langutil.pp.Ptext;

/**
 * Each instance holds only its two children, possibly unevaluated, plus its location. Every
 * attribute equation lives in the static Lazy tables and is evaluated against a DecoratedNode
 * context.
 */
public final class PtemplateInferredDirectCallExpr extends NExpr  {

	/**
	 * Child indices used by getChild: n, the called name, is 0 and a, the argument list, is 1.
	 * childTypes lists their nonterminal names in the same order.
	 */
	public static final int i_n = 0;
	public static final int i_a = 1;
	public static final String[] childTypes = { "edu:umn:cs:melt:ableC:abstractsyntax:host:Name", "edu:umn:cs:melt:ableC:abstractsyntax:host:Exprs" };
	/**
	 * Number of local attributes. It sizes every per-local table below, whose slots are addressed
	 * by the Init keys used in initProductionAttributeDefinitions.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateInferredDirectCallExpr;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Equation tables read by getSynthesized and the other getters. Only the slots that
	 * initProductionAttributeDefinitions fills hold equations.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * The outer index is the child, 0 or 1. The inner arrays are allocated in the static block,
	 * sized by each child's inherited-attribute count.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Nothing in this class writes entries here, so getForwardInheritedAttributes returns these
	 * slots as allocated.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	// Constructors
	public PtemplateInferredDirectCallExpr(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_n, final Object c_a, final Object a_silver_core_location) {
		super(isUniqueInvocation,a_silver_core_location);
		// Children are stored as given, possibly as thunks; the typed getters force and cache them
		// on first access.
		this.child_n = c_n;
		this.child_a = c_a;
	}
	/**
	 * Shorter constructor forms: an omitted isUniqueInvocation defaults to false and an omitted
	 * origin to null.
	 */
	public PtemplateInferredDirectCallExpr(final silver.core.NOriginInfo origin, final Object c_n, final Object c_a, final Object a_silver_core_location) {
		this(origin, false,c_n,c_a,a_silver_core_location);
	}
	public PtemplateInferredDirectCallExpr(final boolean isUniqueInvocation, final Object c_n, final Object c_a, final Object a_silver_core_location) {
		this(null, isUniqueInvocation,c_n,c_a,a_silver_core_location);
	}
	public PtemplateInferredDirectCallExpr(final Object c_n, final Object c_a, final Object a_silver_core_location) {
		this(null, c_n,c_a,a_silver_core_location);
	}

	// Children
	private Object child_n;
	@SuppressWarnings("unchecked")
	public final NName  getChild_n() {
		// Util.demand forces a thunk. Writing the result back into the field means later calls
		// return the cached node without evaluating again.
		final Object result = Util.demand(child_n);
		child_n = result;
		return (NName )result;
	}
	private Object child_a;
	@SuppressWarnings("unchecked")
	public final NExprs  getChild_a() {
		// Same force-and-cache step as getChild_n, for the argument list.
		final Object result = Util.demand(child_a);
		child_a = result;
		return  (NExprs)result;
	}
	@Override
	public Object getChild( final int index )  {
		// Indices other than 0 and 1 yield null rather than throwing.
		switch( index ) {
		case 1: return this.getChild_a();
		case 0: return this.getChild_n();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy( final int index )  {
		// Returns the stored field without forcing it, so a caller may receive an unevaluated
		// thunk or an already cached node.
		switch( index ) {
		case 1: return this.child_a;
		case  0: return this.child_n;
		default: return null;
		}
	}
	public Lazy getChildDecSite( final int index ) {
		// No child has a decoration site here, so every index yields null.
		switch( index ) {
		default: return null;
		}
	}

	public final int getNumberOfChildren()  {
		return 2;
	}

	@Override
	public Lazy getSynthesized( final int index ) {
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes( final int key ) {
		return localInheritedAttributes[key];
	}
	@Override
	public Lazy[] getChildInheritedAttributes( final int key ) {
		return childInheritedAttributes[key];
	}

	/**
	 * Rebuilds an undecorated copy from the context's undecorated children and keeps this node's
	 * location annotation. Through the three-argument constructor, the copy gets a null origin and
	 * isUniqueInvocation false.
	 */
	@Override
	public Node evalUndecorate( final DecoratedNode context ) {
		return new PtemplateInferredDirectCallExpr(context.childUndecoratedLazy(0),context.childUndecoratedLazy(1),anno_silver_core_location);
	}
	/**
	 * This production always forwards, so attributes it does not define itself are taken from the
	 * tree built by evalForward.
	 */
	@Override
	public boolean hasForward() { return true; }
	/**
	 * Passes localErrors lazily and the fwrd local, taken decorated and then undecorated, to
	 * PmkErrorCheck. Neither value is computed until PmkErrorCheck demands it.
	 */
	@Override
	public Node evalForward( final DecoratedNode context ) {
		return PmkErrorCheck.invoke(new common.OriginContext(context.getNode(),null),context.localAsIsLazy(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_79_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateInferredDirectCallExpr),Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_91_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateInferredDirectCallExpr)));
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	@Override
	public boolean getLocalIsForward( int key ) { return localIsForward[key]; }
	@Override
	public Lazy getLocal( final int key) { return localAttributes[key]; }
	@Override
	public Lazy getLocalDecSite( final int key) { return localDecSites[key]; }
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr( final int index ) {
		return occurs_local[index];
	}
	
	@Override
	public String getName()  { return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateInferredDirectCallExpr"; }
	/**
	 * Every instance has the fixed host Expr type. Prodleton.reify checks requested result types
	 * against the same type name.
	 */
	@Override
	public final TypeRep getType()  {
		return new BaseTypeRep( "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr" );
	}
	/**
	 * Fills the static equation tables. It writes into childInheritedAttributes[0] and [1], which
	 * the static block allocates. Because this is a static method of the class, calling it runs
	 * class initialization first, so those arrays always exist by then.
	 */
	static void initProductionAttributeDefinitions() {
		// pp prints the name, then the arguments' pps joined by ", " inside parentheses. A call to
		// f with arguments x and y prints as f(x, y).
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval( final DecoratedNode context ) {
						common.OriginContext originCtx = context.originCtx;
						return new Pcat( false, new Thunk(new Thunk.Evaluable() {
							public final Object eval() {
								return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.getNode(),null),new Object[] {
context.childDecoratedSynthesizedLazy(0 ,edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name)},null);
							}
						}), new Pcat( false, new Pcat( false, new Ptext( false, new StringCatter("(")), new Thunk(new Thunk.Evaluable() {
							public final Object eval() {
								return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.getNode(),null),new Object[] {
new Thunk(new Thunk.Evaluable() {
									public final Object eval() {
										return PppImplode.invoke(new common.OriginContext(context.getNode(),null),new Ptext( false, new StringCatter(", ")),context.childDecoratedSynthesizedLazy(1 ,edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs));
									}
								})},null);
							}
						})), new Ptext( false, new StringCatter(")"))));
					}
		};
		// Both children inherit env unchanged from this Expr. The Name and Exprs slots use their
		// own nonterminal keys but read the same parent value.
		childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name] = new Lazy() {
			public final Object eval( final DecoratedNode context ) {
						common.OriginContext originCtx = context.originCtx;
						return context.inherited( edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr );
			}
		};
		childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs] = new Lazy() {
			public final Object eval( final DecoratedNode context ) {
						common.OriginContext originCtx = context.originCtx;
						return context.inherited( edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr );
			}
		};
		// controlStmtContext is passed through to both children in the same way as env.
		childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name] = new Lazy() {
			public final Object eval( final DecoratedNode context ) {
						common.OriginContext originCtx = context.originCtx;
						return context.inherited( edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr );
			}
		};
		childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs] = new Lazy() {
			public final Object eval( final DecoratedNode context ) {
						common.OriginContext originCtx = context.originCtx;
						return context.inherited( edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr );
			}
		};
		// templateItem is the item the name resolves to, read from child n. The inference, the
		// value check and the parameter list all start from it.
		localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_57_2_templateItem__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateInferredDirectCallExpr] = new Lazy() {
			public final Object eval( final DecoratedNode context ) {
						common.OriginContext originCtx = context.originCtx;
						return context.childDecorated(0 ).synthesized( edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateItem__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name );
					}
		};
		// inferredTemplateArguments is Nothing when the item's maybeParameters is Nothing.
		// Otherwise Maybe's bind applies the lambda below to those parameters, and the lambda's
		// own Maybe becomes the result.
		localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_58_2_inferredTemplateArguments__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateInferredDirectCallExpr] = new Lazy() {
			public final Object eval( final DecoratedNode context ) {
						common.OriginContext originCtx = context.originCtx;
						return new Isilver_core_Bind_silver_core_Maybe().getMember_bind().invoke(new common.OriginContext(context.getNode(),null),new Object[] {
new Thunk(new Thunk.Evaluable() {
								public final Object eval() {
									return ((DecoratedNode)context.localAsIs(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_57_2_templateItem__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateInferredDirectCallExpr)).synthesized( edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_maybeParameters__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem);
								}
							}),
new NodeFactory<NMaybe>() {
								// Lambda from Parameters to Maybe TemplateArgs. It builds a thunk
								// and evaluates it at once, so its work happens exactly when the
								// bind calls it.
								public final NMaybe invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
									return (NMaybe)(new Thunk(new Thunk.Evaluable<NMaybe>() {
							public final NMaybe eval() {
								// inferredArgs decorates the template's parameters against this
								// call. env and controlStmtContext come from this Expr, position
								// starts at 0, and argumentTypes are the call arguments' typereps.
								// The result is the parameters' inferredArgs list.
								final Thunk<common.ConsCell> inferredArgs = new Thunk(new Thunk.Evaluable<common.ConsCell>() {
											public final common.ConsCell eval() {
												return (common.ConsCell)((Decorable)Util.demandIndex(args, 0)).decorate(context, Util.populateInh(NParameters.num_inh_attrs,
													new int[] {
														edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters, 
														edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters, 
														edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_position__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters, 
														edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_argumentTypes__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters}, 
													new Lazy[] {
														// env
														 new Lazy() {
															public final Object eval( final DecoratedNode context ) {
																				common.OriginContext originCtx = context.originCtx;
																				return context.inherited( edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr );
																	}
														},
														// controlStmtContext
														 new Lazy() {
															public final Object eval( final DecoratedNode context ) {
																				common.OriginContext originCtx = context.originCtx;
																				return context.inherited( edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr );
																	}
														},
														// position
														 new Lazy() {
															public final Object eval( final DecoratedNode context ) {
																				common.OriginContext originCtx = context.originCtx;
																				return 0;
																	}
														},
														// argumentTypes
														 new Lazy() {
															public final Object eval( final DecoratedNode context ) {
																				common.OriginContext originCtx = context.originCtx;
																				// context here is this call node, not the
																				// parameters, so childDecorated(1) is the call's
																				// argument list.
																				return context.childDecorated(1 ).synthesized( edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typereps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs);
																	}
														}})).synthesized( edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_inferredArgs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters);
										}
								});
								// Maps over the Maybe produced by traverseA. A Just list becomes
								// Just TemplateArgs, and Nothing stays Nothing.
								return (NMaybe)new Isilver_core_Functor_silver_core_Maybe().getMember_map().invoke(originCtx,new Object[] {
new NodeFactory<NTemplateArgs>() {
											public final NTemplateArgs invoke(final common.OriginContext originCtx, final Object[] argList, final Object[] namedArgs) {
												// Folds the list from the right into consTemplateArg
												// cells ending in nilTemplateArg, so order is kept:
												// [A, B] becomes cons(A, cons(B, nil)).
												return (NTemplateArgs)Util.uncheckedCast(Pfoldr.invoke(originCtx,PconsTemplateArg.factory, (new PnilTemplateArg(false)), new Thunk(new Thunk.Evaluable() {
													public final Object eval() {
														return Util.demandIndex(argList, 0);
													}
												})));
											}
											public final TypeRep getType() {
												return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }),new AppTypeRep(new BaseTypeRep( "[]"),new BaseTypeRep( "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArg"))),new BaseTypeRep( "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgs"));
											}
											public final String toString() {
												return "lambda at edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:Instantiation.sv:68:6";
											}
											},new Thunk(new Thunk.Evaluable() {
										public final Object eval() {
											// traverseA in the Maybe applicative looks up every
											// template parameter in inferredArgs by String
											// equality. It yields Just of all results in parameter
											// order, or Nothing if any parameter has no entry. For
											// parameters T and U with only T inferred, the whole
											// result is Nothing.
											return Util.uncheckedCast(PtraverseA.invoke(originCtx,new Isilver_core_Applicative_silver_core_Maybe(),new Thunk(new Thunk.Evaluable() {
														public final Object eval() {
															// invokePartial fixes lookup's second argument,
															// index 1, to inferredArgs, leaving the key open for
															// each template parameter.
															return Plookup.getFactory(new Isilver_core_Eq_String()).invokePartial(new int[] {1},new Object[] {inferredArgs});
														}
													}),new Thunk(new Thunk.Evaluable() {
												public final Object eval() {
																		// The traversed list is the item's templateParams,
																		// so the resulting arguments follow that list's
																		// order.
																		return ((DecoratedNode)context.localAsIs(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_57_2_templateItem__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateInferredDirectCallExpr)).synthesized( edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateParams__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem);
												}
											})));
										}
									})}, null);
							}
						}).eval());
									}
									// Type of the lambda: Parameters to Maybe TemplateArgs.
									public final TypeRep getType() {
										return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }),new BaseTypeRep( "edu:umn:cs:melt:ableC:abstractsyntax:host:Parameters")),new AppTypeRep(new BaseTypeRep( "silver:core:Maybe"),new BaseTypeRep( "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgs")));
									}
									public final String toString() {
										return "lambda at edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:Instantiation.sv:60:6";
									}
									}}, null);
					}
		};
		// directErrors puts lookup errors from n first; the value check on the item runs only when
		// there are none. The argument list's errors are appended after either case.
		localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_72_2_directErrors__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateInferredDirectCallExpr] = new Lazy() {
			public final Object eval( final DecoratedNode context ) {
						common.OriginContext originCtx = context.originCtx;
						return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(),null),new Object[] {
new Thunk(new Thunk.Evaluable() {
								public final Object eval() {
									// A non-empty templateLookupCheck is returned as is. In that
									// case templateItem is not read here, so isItemValue is tested
									// only when lookup reported nothing.
									return !Pnull.invoke(new common.OriginContext(context.getNode(),null),context.childDecoratedSynthesizedLazy(0 ,edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateLookupCheck__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name)).booleanValue()
										? context.childDecorated(0 ).synthesized( edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateLookupCheck__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name)
										: !((Boolean)((DecoratedNode)context.localAsIs(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_57_2_templateItem__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateInferredDirectCallExpr)).synthesized( Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_isItemValue__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem)).booleanValue()
										? new common.ConsCell(new Perr(new common.OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() {
							public final Object eval() {
								// The "is not a value" error is placed at the location annotation
								// of the name child's undecorated term.
								return ((Alocation)Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(),null),context.childDecoratedLazy(0)))).getAnno_silver_core_location();
							}
						}),new Thunk(new Thunk.Evaluable() {
									public final Object eval() {
										// The message is the name followed by " is not a value"; a
										// name g gives "g is not a value".
										return new StringCatter((StringCatter)context.childDecorated(0 ).synthesized( edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name), new StringCatter(" is not a value"));
									}
								})), common.ConsCell.nil)
										: common.ConsCell.nil;
									}
								}),context.childDecoratedSynthesizedLazy(1 ,edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs)}, null);
						}
		};
		// localErrors returns directErrors when that list is non-empty. Otherwise it is empty only
		// when inference produced Just and those arguments contain no error type. Any other case
		// gives a single inference-failure error. The && short-circuits, so fromJust is read only
		// after isJust holds.
		localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_79_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateInferredDirectCallExpr] = new Lazy() {
			public final Object eval( final DecoratedNode context ) {
						common.OriginContext originCtx = context.originCtx;
						return !Pnull.invoke(new common.OriginContext(context.getNode(),null),context.localAsIsLazy(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_72_2_directErrors__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateInferredDirectCallExpr)).booleanValue()
										? context.localAsIs(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_72_2_directErrors__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateInferredDirectCallExpr)
										: ((Boolean)((NMaybe)context.localAsIs(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_58_2_inferredTemplateArguments__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateInferredDirectCallExpr)).synthesized( silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue()
										   && !((Boolean)((Decorable)((NMaybe)context.localAsIs(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_58_2_inferredTemplateArguments__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateInferredDirectCallExpr)).synthesized( silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe)).decorate(context, (Lazy[])null).synthesized( edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_containsErrorType__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgs)).booleanValue()
										   ? common.ConsCell.nil
										   : new common.ConsCell(new Perr(new common.OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() {
							public final Object eval() {
								// The inference error is placed at this call node's own location,
								// not the name's.
								return ((Alocation)Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(),null),context))).getAnno_silver_core_location();
							}
					}),new Thunk(new Thunk.Evaluable() {
					public final Object eval() {
									// The message shows the name and each argument type through
									// showType, joined by ", ". Calling f with two arguments whose
									// types show as T1 and T2 gives "Template argument inference
									// failed for f(T1, T2)".
									return new StringCatter(new StringCatter("Template argument inference failed for "), new StringCatter((StringCatter)context.childDecorated(0 ).synthesized( edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name), new StringCatter(new StringCatter("("), new StringCatter(Pimplode.invoke(new common.OriginContext(context.getNode(),null),new StringCatter(", "),new Thunk(new Thunk.Evaluable() {
																	public final Object eval() {
																		return new Isilver_core_Functor_List().getMember_map().invoke(new common.OriginContext(context.getNode(),null),new Object[] {
PshowType.factory,context.childDecoratedSynthesizedLazy(1 ,edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typereps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs)},null);
																	}
																})), new StringCatter(")")))));
					}
				})), common.ConsCell.nil);
					}
		};
		// mangledName is computed by PtemplateMangledName from the template's name and the
		// inferred arguments. The fromJust is wrapped in a thunk, so it is forced only if
		// PtemplateMangledName demands it.
		localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_89_2_mangledName__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateInferredDirectCallExpr] = new Lazy() {
			public final Object eval( final DecoratedNode context ) {
						common.OriginContext originCtx = context.originCtx;
						return PtemplateMangledName.invoke(new common.OriginContext(context.getNode(),null),context.childDecoratedSynthesizedLazy(0 ,edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name),new Thunk(new Thunk.Evaluable() {
							public final Object eval() {
								return ((NMaybe)context.localAsIs(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_58_2_inferredTemplateArguments__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateInferredDirectCallExpr)).synthesized( silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe);
							}
						}));
					}
		};
		// fwrd is a direct call to mangledName with the original arguments. It is wrapped in
		// PinjectGlobalDeclsExpr, whose declarations hold one templateExprInstDecl for n with the
		// inferred arguments.
		localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_91_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateInferredDirectCallExpr] = new Lazy() {
			public final Object eval( final DecoratedNode context ) {
						common.OriginContext originCtx = context.originCtx;
						return new PinjectGlobalDeclsExpr( false, new Thunk(new Thunk.Evaluable() {
							public final Object eval() {
								// PfoldDecl receives a one-element list: the instantiation
								// declaration for this template and its inferred argument set.
								return PfoldDecl.invoke(new common.OriginContext(context.getNode(),null),new common.ConsCell(new PtemplateExprInstDecl( false, Thunk.transformUndecorate(context.childDecoratedLazy(0)), new Thunk(new Thunk.Evaluable() {
														public final Object eval() {
																				return ((NMaybe)context.localAsIs(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_58_2_inferredTemplateArguments__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateInferredDirectCallExpr)).synthesized( silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe);
														}
											})), common.ConsCell.nil));
											}
								}), new PdirectCallExpr( false, new Pname( false, context.localAsIsLazy(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_89_2_mangledName__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateInferredDirectCallExpr), new Thunk(new Thunk.Evaluable() {
														public final Object eval() {
																													// The new Name carries this call node's location, so
																													// lookups on the mangled name point back at the
																													// call.
																													return ((Alocation)Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(),null),context))).getAnno_silver_core_location();
														}
											})), Thunk.transformUndecorate(context.childDecoratedLazy(1)), new Thunk(new Thunk.Evaluable() {
														public final Object eval() {
																													// The direct call expression gets the same location.
																													return ((Alocation)Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(),null),context))).getAnno_silver_core_location();
														}
											})), new Thunk(new Thunk.Evaluable() {
									public final Object eval() {
																			// The injecting wrapper gets the same location as
																			// well, so all three new nodes share one source
																			// position.
																			return ((Alocation)Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(),null),context))).getAnno_silver_core_location();
									}
								}));
					}
		};
	}
	/**
	 * Runtime type information hook. It rebuilds this production from reflected ASTs or from raw
	 * child arrays, and it reports the production's signature.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PtemplateInferredDirectCallExpr> {
		public Prodleton() {}
		public PtemplateInferredDirectCallExpr reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Annotation names and annotation ASTs are parallel arrays.
			assert(annotationNames.length == annotationASTs.length);
			int ia_silver_core_location = 0;
			TypeRep givenType = new BaseTypeRep( "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr" );
			// The requested result type must unify with host Expr; otherwise reify fails with a
			// SilverError naming both types.
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateInferredDirectCallExpr AST.");
			// Exactly two children are required, n then a.
			if (childASTs.length != 2)
				throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateInferredDirectCallExpr expected 2 child(ren), but got " + childASTs.length + ".");
			String[] expectedAnnotationNames = new String [] {"silver:core:location"};
			// The annotations must be exactly the location annotation. Arrays.equals also demands
			// the same count and order, so an extra or missing annotation fails.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateInferredDirectCallExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object c_n = null;
			Object c_a = null;
			Object a_silver_core_location = null;
			// A failure reifying a child is rethrown with the production name, the child's name,
			// the child count 2 and its index, keeping the original exception as the trace.
			try{ c_n = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name"), childASTs[0]); } catch (SilverException trace) { throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateInferredDirectCallExpr", "n", 2, 0, trace); }
			try{ c_a = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Exprs"), childASTs[1]); } catch (SilverException trace) { throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateInferredDirectCallExpr", "a", 2, 1, trace); }
			// annotationASTs[0] is the location, the only entry the check above allows.
			try{ a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]); } catch (SilverException trace) { throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateInferredDirectCallExpr", "silver:core:location", trace); }
			return new PtemplateInferredDirectCallExpr(c_n, c_a, a_silver_core_location);
		}
		/**
		 * Reads the children in the order n, a, then the single annotation; counter resets to 0
		 * before reading annos. No lengths are checked, so arrays that are too short throw
		 * ArrayIndexOutOfBoundsException.
		 */
		public PtemplateInferredDirectCallExpr constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_n = children[counter];
			counter++;
			final Object c_a = children[counter];
			counter++;
			counter = 0;
			final Object a_silver_core_location = annos[counter];
			counter++;
			return new PtemplateInferredDirectCallExpr(c_n, c_a, a_silver_core_location);
		}
		public String getName() { return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateInferredDirectCallExpr"; }
		/**
		 * Ties this production to the Expr nonterminal's runtime descriptor.
		 */
		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }
	 	/**
	 	 * Signature text: an Expr built from a Name n and an Exprs a.
	 	 */
	 	public String getTypeUnparse() { return "top::Expr ::= n::Name a::Exprs "; }
	 	public int getChildCount() { return 2; }
	 	public int getAnnoCount() { return 1; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	@Override
	public RTTIManager.Prodleton<PtemplateInferredDirectCallExpr> getProdleton() {
		return prodleton;
	}

	/**
	 * Shared singletons, created in the static block below.
	 */
	public static final RTTIManager.Prodleton<PtemplateInferredDirectCallExpr> prodleton;
	public final static NodeFactory<NExpr> factory;
	/**
	 * Used where the production is applied as a function: children[0] is n, children[1] is a, and
	 * annotations[0] is the location.
	 */
	public static final class Factory extends NodeFactory<NExpr> {
		public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PtemplateInferredDirectCallExpr(children[0], children[1], annotations[0]);
		}
		/**
		 * Describes a two-argument function with a named location argument, taking Name and Exprs
		 * to Expr.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { "location" }), new BaseTypeRep( "edu:umn:cs:melt:ableC:abstractsyntax:host:Name")), new BaseTypeRep( "edu:umn:cs:melt:ableC:abstractsyntax:host:Exprs")), new BaseTypeRep( "silver:core:Location")), new BaseTypeRep( "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
		}
		public final String toString() {
			return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateInferredDirectCallExpr";
		}
	}

	static {
		// Sizes each child's inherited slot array by its nonterminal's inherited-attribute count.
		// This must happen before initProductionAttributeDefinitions writes into these arrays.
		childInheritedAttributes[0] = new Lazy[NName.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NExprs.num_inh_attrs];
		// Created after the arrays above, so the prodleton's getChildInheritedAttributes already
		// sees allocated inner arrays.
		prodleton = new Prodleton();
		factory = new Factory();
	}

}
