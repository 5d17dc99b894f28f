/*
 * Turns a decorated expression list into a list of declaration statements, one per expression,
 * each named by joining a prefix, an underscore and a running counter. The static invoke decorates
 * a node that holds the three children, then matches on the first child. A cons cell yields a
 * declaration for its head, built through PmkDecl from the head's typerep, its undecorated term
 * and its location, and lazily consed onto a recursive call for the tail with the counter plus
 * one. A nil list yields the empty list; any other node is followed through its forwards until one
 * of the two matches, or the match fails with an error. Factory exposes the same entry point, and
 * its type, to callers that apply functions by child array.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.injectable;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PmkDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilExpr;

import silver.core.Alocation;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Pcons;
import silver.core.Perror;
import silver.core.PgetTermThatWasDecorated;

public final class PmkTmpExprsDecls extends FunctionNode {

	/**
	 * Child slots in constructor order; getChild and getChildLazy switch on these same indices,
	 * and invoke reads slot 1 for the prefix and slot 2 for the counter.
	 */
	public static final int i_es = 0;
	public static final int i_tmpNamePrefix = 1;
	public static final int i_i = 2;

	/**
	 * All four per-local arrays below are created with this length, so any local key must lie
	 * below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_mkTmpExprsDecls;

	public static final String[] occurs_local = new String[num_local_attrs];

// Child Inherited Attribute Occurrences //  

	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];

// Local Attribute Occurrences //  

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

// Local Inherited Attribute Occurrences //  

	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

// Context Variable Data //  

	public static final int[] childInhContextTypeVars = { -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each child field starts as whatever the constructor received, possibly an unevaluated thunk,
	 * and its typed getter overwrites it with the demanded value so later reads skip the
	 * evaluation.
	 */
	private Object es;
	private Object tmpNamePrefix;
	private Object i;

	public PmkTmpExprsDecls(final Object es, final Object tmpNamePrefix, final Object i) {
		super();
		this.es = es;
		this.tmpNamePrefix = tmpNamePrefix;
		this.i = i;
	}

	/**
	 * Demands the stored child, casts it and caches the result back in the field; a child of the
	 * wrong runtime type surfaces here as a ClassCastException.
	 */
	public final DecoratedNode getChild_es() { DecoratedNode result = (DecoratedNode) common.Util.demand(this.es); this.es = result; return result; }
	public final StringCatter getChild_tmpNamePrefix() { StringCatter result = (StringCatter) common.Util.demand(this.tmpNamePrefix); this.tmpNamePrefix = result; return result; }
	public final Integer getChild_i() { Integer result = (Integer) common.Util.demand(this.i); this.i = result; return result; }

	/**
	 * Forces the child through its typed getter; an index outside 0 to 2 returns null rather than
	 * throwing.
	 */
	public Object getChild(final int index) {
		switch(index) {
			case 0:
				return this.getChild_es();
			case 1:
				return this.getChild_tmpNamePrefix();
			case 2:
				return this.getChild_i();
			default:
				return null;
		}
	}

	/**
	 * Returns the raw field without forcing it, so a thunk stays a thunk unless the typed getter
	 * has already replaced it.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0:
				return this.es;
			case 1:
				return this.tmpNamePrefix;
			case 2:
				return this.i;
			default:
				return null;
		}
	}

	/**
	 * No child has a declaration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default:
				return null;
		}
	}

	public final int getNumberOfChildren() { return 3; }

//	Local Inherited Attribute Accessor //

	public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

	public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

//	Local Attribute Accessor //

	public Lazy getLocal(final int key) { return localAttributes[key]; }
	public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

//	Attribute Accessors //

	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:mkTmpExprsDecls"; }

	/**
	 * Returns the statement list for the given list, prefix and counter. Only the first cell is
	 * computed here: the head declaration and the recursion over the tail stay deferred inside
	 * thunks.
	 */
	public static ConsCell invoke(final OriginContext originCtx, final Object c_es, final Object c_tmpNamePrefix, final Object c_i) {
		try {
			// Decorating the node gives the match access to the children, both as they stand and
			// lazily; the scrutinee is child 0 taken as-is, already a decorated Exprs.
			final DecoratedNode context = (DecoratedNode) new PmkTmpExprsDecls(c_es, c_tmpNamePrefix, c_i).decorate(originCtx);
			return (ConsCell) (new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
				public final ConsCell eval() {
				final Thunk<DecoratedNode> matchExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
				public final DecoratedNode eval() {
					return (DecoratedNode) context.childAsIs(0);
				}
				}); // matchExpr
				return (ConsCell) (new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
					public final ConsCell eval() {
					final Thunk<ConsCell> matchFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
					public final ConsCell eval() {
						// Reached only when neither pattern matches and no forward remains.
						return (ConsCell) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable Expr.sv:154:4\n")));
					}
					}); // matchFail
					// The loop retries a node that is neither cons nor nil through its forward
					// until it reduces to one of the two patterns.
					return new PatternLazy<DecoratedNode, ConsCell>() {
						public final ConsCell eval(DecoratedNode context, DecoratedNode scrutineeIter) {
							while(true) {
								final DecoratedNode scrutinee = scrutineeIter;
								Node scrutineeNode = scrutinee.getNode();
								if(scrutineeNode instanceof PconsExpr) {
									final Thunk<DecoratedNode> head = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
									public final DecoratedNode eval() {
										return (DecoratedNode)scrutinee.childDecorated(0);
									}
									}); // head
									final Thunk<DecoratedNode> tail = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
									public final DecoratedNode eval() {
										return (DecoratedNode)scrutinee.childDecorated(1);
									}
									}); // tail
									return (ConsCell) (new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
										public final ConsCell eval() {
										final Thunk<ConsCell> matchFail2 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
										public final ConsCell eval() {
											return (ConsCell) matchFail.eval();
										}
										}); // matchFail2
										return (ConsCell) (new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
											public final ConsCell eval() {
											new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
											public final ConsCell eval() {
												return (ConsCell) matchFail2.eval();
											}
											}); // matchFail3
											return (ConsCell) (new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
												public final ConsCell eval() {
												final Thunk<DecoratedNode> tailNode = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
												public final DecoratedNode eval() {
													return (DecoratedNode) tail.eval();
												}
												}); // tailNode
												return (ConsCell) (new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
													public final ConsCell eval() {
													final Thunk<DecoratedNode> headNode = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
													public final DecoratedNode eval() {
														return (DecoratedNode) head.eval();
													}
													}); // headNode
													// Builds one list cell: the head is the declaration
													// for the current expression and the tail is a
													// deferred recursive call, so later declarations are
													// built only when the list is walked.
													return Pcons.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
														public final Object eval() {
														return PmkDecl.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
															public final Object eval() {
															// The name is the prefix appended to "_" plus the
															// counter as text; for prefix "tmp" and counter 2 it
															// is "tmp_2".
															return (new Isilver_core_Semigroup_String().getMember_append()).invoke(originCtx, new Object[] { context.childAsIsLazy(1), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																public final Object eval() {
																return (new Isilver_core_Semigroup_String().getMember_append()).invoke(originCtx, new Object[] { new StringCatter("_"), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																public final Object eval() {
																return (new Isilver_core_ConvertiblePrim_Integer().getMember_toString()).invoke(originCtx, new Object[] { context.childAsIsLazy(2) }, null);
																}
																}) }, null);
																}
															}) }, null);
															}
														}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
															public final Object eval() {
															// The declared type is the typerep attribute read
															// off the decorated head expression.
															return ((DecoratedNode)headNode.eval()).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
															}
														}), Thunk.transformUndecorate(headNode), new Thunk<Object>(new Thunk.Evaluable<Object>() {
															public final Object eval() {
															return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(originCtx, headNode))).getAnno_silver_core_location();
															}
														}));
														}
													}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
														public final Object eval() {
														// Recurses on the tail with the same prefix and the
														// counter plus one. For two expressions starting at
														// 0 this gives tmp_0 and tmp_1, after which nil ends
														// the list.
														return PmkTmpExprsDecls.invoke(originCtx, tailNode, context.childAsIsLazy(1), new Thunk<Object>(new Thunk.Evaluable<Object>() {
															public final Object eval() {
															return ((Integer) context.childAsIs(2) + 1);
															}
														}));
														}
													}));
													}
												}).eval());
												}
											}).eval());
											}
										}).eval());
										}
									}).eval()); // ~ ConsCell
								}
								// Empty input gives an empty statement list, and the counter goes
								// unused.
								if(scrutineeNode instanceof PnilExpr)
									return ConsCell.nil;
								// With no forward there is nothing left to try, so the match fails
								// with the error above.
								if(!scrutineeIter.getNode().hasForward())
									return (ConsCell) matchFail.eval();
								scrutineeIter = scrutineeIter.forward();
							}
						}
					}.eval(context, (DecoratedNode)matchExpr.eval());
					}
				}).eval());
				}
			}).eval()); // ConsCell
		} catch(Throwable t) {
			// Wraps any failure, including the pattern-match error, with the function name so the
			// trace shows where evaluation went wrong; failures inside the deferred tail are
			// raised by that nested call's own wrapper.
			throw new TraceException("Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:injectable:mkTmpExprsDecls", t);
		}
	}

	/**
	 * Shared factory instance; it holds no state of its own.
	 */
	public static final NodeFactory<ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<ConsCell> {
		/**
		 * Children arrive by position as list, prefix and counter; named arguments are ignored.
		 */
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PmkTmpExprsDecls.invoke(originCtx, children[0], children[1], children[2]);
		}
		public final AppTypeRep getType() {
			// Curried type: a decorated Exprs, then a String, then an Integer, returning a list of
			// Stmt.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new DecoratedTypeRep(new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Exprs"))), new BaseTypeRep("String")), new BaseTypeRep("Integer")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt")));
		}
		public final String toString() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:mkTmpExprsDecls";
		}
	}
}
