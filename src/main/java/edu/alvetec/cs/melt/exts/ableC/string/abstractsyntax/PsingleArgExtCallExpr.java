/*
 * Builds the expression node for a call that must take exactly one argument. It holds a handler
 * function, a name `f` and an argument list `a`. Its forward decorates `a` and pattern-matches it.
 * A cons cell whose tail is nil has exactly one element, and that case becomes the handler applied
 * to the undecorated element and the node's location. Every other shape becomes an error
 * expression that reports the name and the argument count. The pretty-print attribute renders
 * `f(args)`, and `Prodleton` and `Factory` rebuild nodes from reified ASTs or plain arrays.
 */
package edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExprs;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NName;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PerrorExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilExpr;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PgetTermThatWasDecorated;
import silver.langutil.Perr;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.PppImplode;
import silver.langutil.pp.Ptext;

/**
 * Children may be held unevaluated until first demanded; all attribute tables are static, so they
 * hold per-production equations shared by every instance.
 */
public final class PsingleArgExtCallExpr extends NExpr {
	/**
	 * Child indices used by the getters, the undecorate step and the forward; `handler` is slot 0,
	 * `f` slot 1, `a` slot 2.
	 */
	public static final int i_handler = 0;
	public static final int i_f = 1;
	public static final int i_a = 2;

	/**
	 * Entries follow the index order above; the handler slot is null because that child is a
	 * function rather than a nonterminal.
	 */
	public static final String[] childTypes = {null
	,"edu:umn:cs:melt:ableC:abstractsyntax:host:Name"
	,"edu:umn:cs:melt:ableC:abstractsyntax:host:Exprs"
	};
	/**
	 * Number of locals comes from the package `Init` count and sizes all local tables below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_singleArgExtCallExpr;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Sized for three children, but only `f` and `a` get inherited-attribute arrays in the static
	 * block; the handler slot stays null since a function child is never decorated.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One entry per child, all -1.
	 */
	public static final int[] childInhContextTypeVars = {-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		childInheritedAttributes[i_f] = new Lazy[NName.num_inh_attrs];
		childInheritedAttributes[i_a] = new Lazy[NExprs.num_inh_attrs];
	}
	/**
	 * Each child field may hold either a thunk or an already-forced value; the getters replace a
	 * thunk with its result.
	 */
	private Object child_handler;
	private Object child_f;
	private Object child_a;
	
	/**
	 * Forwards the unique-invocation flag and the location annotation to `NExpr` and stores the
	 * three children as given.
	 */
	public PsingleArgExtCallExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_handler, final Object c_f, final Object c_a, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		child_handler = c_handler; 
		child_f = c_f; 
		child_a = c_a; 
	}
	/**
	 * Convenience overloads default `isUniqueInvocation` to false and `origin` to null before
	 * delegating to the full constructor.
	 */
	public PsingleArgExtCallExpr(final NOriginInfo origin, final Object c_handler, final Object c_f, final Object c_a, final Object a_silver_core_location) {
		this(origin, false, c_handler, c_f, c_a, a_silver_core_location);
	}
	public PsingleArgExtCallExpr(final boolean isUniqueInvocation, final Object c_handler, final Object c_f, final Object c_a, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, c_handler, c_f, c_a, a_silver_core_location);
	}
	public PsingleArgExtCallExpr(final Object c_handler, final Object c_f, final Object c_a, final Object a_silver_core_location) {
		this(null, c_handler, c_f, c_a, a_silver_core_location);
	}

	/**
	 * Cast is unchecked because `Util.demand` returns an untyped object; the handler is expected
	 * to be a factory producing an `Expr`.
	 */
	@SuppressWarnings("unchecked")
	public final NodeFactory<NExpr> getChild_handler() {
		// Unwraps the child if it needs it, and overwrites the old value so that it doesn't need unwrapping again.
		final NodeFactory<NExpr> result = (NodeFactory<NExpr>) Util.demand(child_handler);
		child_handler = result;
		return result;
	}

	public final NName getChild_f() {
		// Unwraps the child if it needs it, and overwrites the old value so that it doesn't need unwrapping again.
		final NName result = (NName) Util.demand(child_f);
		child_f = result;
		return result;
	}

	public final NExprs getChild_a() {
		// Unwraps the child if it needs it, and overwrites the old value so that it doesn't need unwrapping again.
		final NExprs result = (NExprs) Util.demand(child_a);
		child_a = result;
		return result;
	}

	/**
	 * Returns forced children; any index other than 0, 1 or 2 yields null instead of throwing.
	 */
	public final Object getChild(final int index) {
		switch(index) {
		case i_handler: return getChild_handler();
		case i_f: return getChild_f();
		case i_a: return getChild_a();
		default: return null;
		}
	}

	/**
	 * Unlike `getChild`, this returns the raw field without forcing it, so callers may receive a
	 * thunk.
	 */
	public final Object getChildLazy(final int index) {
		switch(index) {
		case i_handler: return child_handler;
		case i_f: return child_f;
		case i_a: return child_a;
		default: return null;
		}
	}

	/**
	 * No child has a decoration site, so every index gives null.
	 */
	public final Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 3;
	}

	public final Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	public final Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	public final Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

	/**
	 * Copies the handler as is, since a function has no decorated form, while `f` and `a` are
	 * taken from the context's undecorated children; the location annotation is reused unchanged.
	 */
	public final Node evalUndecorate(final DecoratedNode context) {
		return new PsingleArgExtCallExpr(child_handler
		, context.childUndecoratedLazy(i_f)
		, context.childUndecoratedLazy(i_a)
		, anno_silver_core_location
		);
	}

	/**
	 * Returning true makes any attribute not defined by this production come from the tree built
	 * in `evalForward`.
	 */
	public final boolean hasForward() { return true; }

	/**
	 * Every step is wrapped in thunks, so nothing is decorated or built until the forward is
	 * demanded; the list `a` is decorated first, then matched from the outside in.
	 */
	public final Node evalForward(final DecoratedNode context) {
		return new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() { public final NExpr eval() {
			// Decorates the argument list lazily, so a node that never forwards never decorates
			// `a`.
			Thunk<DecoratedNode> matchExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
				return (DecoratedNode)context.childDecorated(i_a);
			}});
			return new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() { public final NExpr eval() {
				// Fallback for every shape except a one-element list: an error expression holding
				// a single message, located at the term that was decorated.
				Thunk<NExpr> matchFail = new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() { public final NExpr eval() {
					return new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() { public final NExpr eval() {
						NExpr forward_host_Expr;
						new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() { public final NExpr eval() {
							return (NExpr)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), (NOriginInfo)null),new StringCatter("Error: pattern match failed at edu:umn:cs:melt:exts:ableC:string:abstractsyntax String.sv:36:4\n")));
						}});
						// The message joins the name with the list's `count`; for `foo` called
						// with two arguments it reads `foo expected exactly 1 argument, got 2`,
						// and with none it ends `got 0`.
						forward_host_Expr = new PerrorExpr(false, new ConsCell(new Perr(new OriginContext(context.getNode(), (NOriginInfo)null).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
							return (Object)((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), (NOriginInfo)null), (DecoratedNode)context))).getAnno_silver_core_location();
						}}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
							return (Object)new StringCatter((StringCatter)((DecoratedNode)context.childDecorated(i_f)).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name), new StringCatter(new StringCatter(" expected exactly 1 argument, got "), (StringCatter)new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.getNode(), (NOriginInfo)null), new Object[] {(Object)context.childDecoratedSynthesizedLazy(i_a, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_count__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs)}, null)));
						}})), ConsCell.nil), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
							return (Object)((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), (NOriginInfo)null), (DecoratedNode)context))).getAnno_silver_core_location();
						}}));
						return forward_host_Expr;
					}}).eval();
				}});
				// Outer match: when the list node is not a cons, it follows the forward chain
				// until it reaches a cons or a node with no forward.
				return (new PatternLazy<DecoratedNode, NExpr>(){public final NExpr eval (final DecoratedNode context, DecoratedNode scrutineeIter) {
					for(;;) {
						final DecoratedNode scrutinee = scrutineeIter;
						final Node scrutineeNode = scrutinee.getNode();
						if(scrutineeNode instanceof PconsExpr) {
							// Head and tail are separate thunks, so the head is decorated only
							// when the tail match succeeds and the handler is called.
							Thunk<DecoratedNode> consHead = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
								return (DecoratedNode)scrutinee.childDecorated(0);
							}});
							Thunk<DecoratedNode> consTail = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
								return (DecoratedNode)scrutinee.childDecorated(1);
							}});
							return new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() { public final NExpr eval() {
								// Failure handlers are chained, so a failed inner match falls back
								// to the cons failure and then to `matchFail`, giving one shared
								// error path.
								Thunk<NExpr> consMatchFail = new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() { public final NExpr eval() {
									return (NExpr)matchFail.eval();
								}});
								return new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() { public final NExpr eval() {
									Thunk<NExpr> nilMatchFail = new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() { public final NExpr eval() {
										return (NExpr)consMatchFail.eval();
									}});
									// Inner match on the tail: a nil tail means the list had
									// exactly one element.
									return (new PatternLazy<DecoratedNode, NExpr>(){public final NExpr eval (final DecoratedNode context, DecoratedNode scrutineeIter) {
										for(;;) {
											final DecoratedNode scrutinee = scrutineeIter;
											final Node scrutineeNode = scrutinee.getNode();
											if(scrutineeNode instanceof PnilExpr) {
												NExpr forward_host_Expr;
												forward_host_Expr = (NExpr)new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() { public final NExpr eval() {
													Thunk<DecoratedNode> head = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
														return (DecoratedNode)consHead.eval();
													}});
													// The argument order (expression, then location)
													// matches the handler's `Expr ::= Expr Location`
													// type. The head is undecorated before the call
													// because the handler receives a plain tree.
													return (NExpr)((NodeFactory)context.childAsIs(PsingleArgExtCallExpr.i_handler)).invoke(new OriginContext(context.getNode(), (NOriginInfo)null), new Object[] { Thunk.transformUndecorate(head)
													, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
														return (Object)((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), (NOriginInfo)null), (DecoratedNode)context))).getAnno_silver_core_location();
													}})
													}, null);
												}}).eval();
												return forward_host_Expr;
											}
											// A tail that is neither nil nor forwards to nil, such
											// as a second cons for a two-argument call, ends in
											// the shared error path.
											if(!scrutineeIter.getNode().hasForward()) {
												return (NExpr)nilMatchFail.eval();
											}
											scrutineeIter = scrutineeIter.forward();
										}
									}}).eval(context, (DecoratedNode)consTail.eval());
								}}).eval();
							}}).eval();
						}
						// An empty list is a nil at the top level, which never matches cons, so it
						// reaches the error and reports a count of 0.
						if(!scrutineeIter.getNode().hasForward()) {
							return (NExpr)matchFail.eval();
						}
						scrutineeIter = scrutineeIter.forward();
					}
				}}).eval(context, (DecoratedNode)matchExpr.eval());
			}}).eval();
		}}).eval();
	}

	public final Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

	/**
	 * Every local-attribute accessor indexes the static tables by key and does no bounds checking
	 * beyond Java's own.
	 */
	public final boolean getLocalIsForward(final int key) { return localIsForward[key]; }
	public final Lazy getLocal(final int key) { return localAttributes[key]; }
	public final Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

	public final int getNumberOfLocalAttrs() { return num_local_attrs; }

	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

	/**
	 * Full production name used for identification; it matches the name used in `Prodleton` and
	 * `Factory.toString`.
	 */
	public final String getName() { return "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:singleArgExtCallExpr"; }

	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
	}

	/**
	 * Installs the pretty-print equation into the shared synthesized table. It must run before any
	 * node's `pp` is demanded, or the slot is still null.
	 */
	static void initProductionAttributeDefinitions() {
		// Attribute definition for silver_langutil_pp at this production
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = (new Lazy(){
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			// Concatenates the name's `pp`, then `(`, the arguments' `pps` imploded with `, `, and
			// `)`; for `foo` with arguments `x` and `y` this yields `foo(x, y)`.
			return new Pcat(false, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
				return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), (NOriginInfo)null), new Object[] {(Object)context.childDecoratedSynthesizedLazy(i_f, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name)}, null);
			}}), new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter("(")), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
				return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), (NOriginInfo)null), new Object[] {(Object)new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
					return (Object)PppImplode.invoke(new OriginContext(context.getNode(), (NOriginInfo)null), new Ptext(false, new StringCatter(", ")), context.childDecoratedSynthesizedLazy(i_a, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs));
				}})}, null);
			}})), new Ptext(false, new StringCatter(")"))));
		}});
	}
	/**
	 * Singleton runtime descriptor that rebuilds this production from reflected ASTs and from raw
	 * child and annotation arrays.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PsingleArgExtCallExpr> {
		public PsingleArgExtCallExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// This check runs only when Java assertions are enabled; the explicit checks below
			// always run.
			assert annotationNames.length == annotationASTs.length;
			int ia_silver_core_location = 0;
			//Resolve type vars
			TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
			// Unification fails when the caller asked for a type other than `Expr`, and the error
			// names both types.
			if(!TypeRep.unify(resultType,givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found "+ givenType.toString() + " production edu:umn:cs:melt:exts:ableC:string:abstractsyntax:singleArgExtCallExpr AST.");
			}
			// Exactly three children are required, matching the handler, name and argument-list
			// slots.
			if(childASTs.length != 3) {
				throw new SilverError("Production edu:umn:cs:melt:exts:ableC:string:abstractsyntax:singleArgExtCallExpr expected 3 child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotationNames = {
			"silver:core:location"
			};
			// Annotation names must equal the one-element array exactly, so index 0 of
			// `annotationASTs` is known to be the location below.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:exts:ableC:string:abstractsyntax:singleArgExtCallExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") +".");
			}
			Object c_handler = null;
			try{
				// The handler is reified as a two-argument function from `Expr` and `Location` to
				// `Expr`, the same shape that the forward relies on.
				c_handler = Reflection.reify(rules, new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), childASTs[0]);
			} catch(SilverException e) {
				// Each child failure is rethrown with the production name, child name, child count
				// and index, so the trace identifies which child failed to reify.
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:string:abstractsyntax:singleArgExtCallExpr", "handler", 3, 0, e);
			}
			Object c_f = null;
			try{
				c_f = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name"), childASTs[1]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:string:abstractsyntax:singleArgExtCallExpr", "f", 3, 1, e);
			}
			Object c_a = null;
			try{
				c_a = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Exprs"), childASTs[2]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:string:abstractsyntax:singleArgExtCallExpr", "a", 3, 2, e);
			}
			Object a_silver_core_location = null;
			try{
				a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch(SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:string:abstractsyntax:singleArgExtCallExpr", "silver:core:location",e);
			}

			// Uses the four-argument constructor, so origin is null and the unique-invocation flag
			// is false.
			return new PsingleArgExtCallExpr(c_handler, c_f, c_a, a_silver_core_location);
		}

		/**
		 * Children are read in index order; the counter restarts at 0 for annotations, where the
		 * location is the only entry.
		 */
		public PsingleArgExtCallExpr constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			// Getting child `handler`
			Object c_handler = children[counter];
			counter++;
			// Getting child `f`
			Object c_f = children[counter];
			counter++;
			// Getting child `a`
			Object c_a = children[counter];
			counter++;
			// Getting annotation `silver:core:location`;
			counter = 0;
			Object a_silver_core_location = annos[counter];
			counter++;
			return new PsingleArgExtCallExpr(c_handler, c_f, c_a, a_silver_core_location);
		}

		public final String getName() {
			return "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:singleArgExtCallExpr";
		}

		public final RTTIManager.Nonterminalton<NExpr>  getNonterminalton() {
			return NExpr.nonterminalton;
		}

		public final String getTypeUnparse() {
			// Human-readable signature, consistent with `childTypes`, `getChildCount` and the
			// handler type used in `reify`.
			return "top::Expr ::= handler::(Expr ::= Expr Location) f::Name a::Exprs ";
		}

		public final int getChildCount() {
			return 3;
		}

		public final int getAnnoCount() {
			return 1;
		}

		public final String[] getOccursInh() {
			return occurs_inh;
		}

		public final String[] getChildTypes() {
			return childTypes;
		}

		public final Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	/**
	 * Every instance returns the same static descriptor.
	 */
	public final RTTIManager.Prodleton<PsingleArgExtCallExpr> getProdleton() {
		return prodleton;
	}
	public static final RTTIManager.Prodleton<PsingleArgExtCallExpr> prodleton = new Prodleton();
	/**
	 * Lets the production be passed around as a function value; it takes positional children and a
	 * single location annotation.
	 */
	public static final class Factory extends NodeFactory<NExpr> {
		/**
		 * The origin context is not used. Children must arrive in handler, name, list order, and
		 * `annotations[0]` must be the location.
		 */
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PsingleArgExtCallExpr(children[0], children[1], children[2], annotations[0]);
		}
		public final AppTypeRep getType() {
			// Describes a three-parameter function with one named `location` annotation; the first
			// parameter is itself the handler function type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{"location"}), new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"))), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Exprs")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
		}
		public final String toString() { return "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:singleArgExtCallExpr"; }
	}

	/**
	 * Shared factory instance for callers that need this production as a first-class value.
	 */
	public static final NodeFactory<NExpr> factory = new Factory();
}
