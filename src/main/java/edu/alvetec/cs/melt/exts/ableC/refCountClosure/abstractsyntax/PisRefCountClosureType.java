/*
 * Decides whether a host-language Type is a reference-counting closure type through two nested
 * pattern matches. The outer match looks for an extType node, following forwards from the
 * decorated argument until one is found or none remain. The inner match then inspects that node's
 * second child the same way, looking for a refCountClosureType node. A match at both levels
 * returns true, and every failure path ends in false. The Factory exposes the call to generic code
 * as a function from Type to Boolean.
 */
package edu.alvetec.cs.melt.exts.ableC.refCountClosure.abstractsyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PextType;

import silver.core.Perror;

public final class PisRefCountClosureType extends FunctionNode {
	public static final int i_t = 0;
	/**
	 * Index of the single child, the Type being tested.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_isRefCountClosureType;
	public static final String[] occurs_local = new String[PisRefCountClosureType.num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[PisRefCountClosureType.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[PisRefCountClosureType.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PisRefCountClosureType.num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] { -1 };
	public static final int[] localInhContextTypeVars = new int[PisRefCountClosureType.num_local_attrs];
	/**
	 * Holds the argument as passed, possibly unevaluated, until getChild_t forces it.
	 */
	private Object child_t;
	static {
		// Sized for every inherited attribute of Type; this class assigns none of its slots.
		childInheritedAttributes[0] = new Lazy[NType.num_inh_attrs];
	}
	public PisRefCountClosureType(final Object t) {
		super();
		this.child_t = t;
	}
	/**
	 * Forces the stored child once and caches it in the field, so repeated calls demand it only
	 * the first time.
	 */
	public final NType getChild_t() {
		final NType result = (NType) Util.demand(this.child_t);
		this.child_t = result;
		return result;
	}
	public Object getChild(final int index) {
		switch (index) {
			case 0:
				return this.getChild_t();
			default:
				return null;
		}
	}
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0:
				return this.child_t;
			default:
				return null;
		}
	}
	/**
	 * No child has a decoration site, so every index returns null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default:
				return null;
		}
	}
	public final int getNumberOfChildren() {
		return 1;
	}
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PisRefCountClosureType.localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return PisRefCountClosureType.childInheritedAttributes[key];
	}
	public Lazy getLocal(final int key) {
		return PisRefCountClosureType.localAttributes[key];
	}
	public Lazy getLocalDecSite(final int key) {
		return PisRefCountClosureType.localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return PisRefCountClosureType.num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return PisRefCountClosureType.occurs_local[index];
	}
	public String getName() {
		return "edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:isRefCountClosureType";
	}
	public static Boolean invoke(final OriginContext originCtx, final Object c_t) {
		try {
			// The argument becomes child 0 of a fresh node so that childDecorated(0) can give the
			// pattern match a decorated Type.
			final DecoratedNode context = new PisRefCountClosureType(c_t).decorate(originCtx);
			return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
				public final Boolean eval() {
					// matchExpr is a thunk, so the argument is decorated only when the outer
					// pattern match starts.
					final Thunk<DecoratedNode> matchExpr = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
						public final DecoratedNode eval() {
							return context.childDecorated(0);
						}
					});
					return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
						public final Boolean eval() {
							// Final failure path for both levels: it builds an error-reporting
							// thunk but never forces it, so no error is raised and the result is
							// simply false.
							final Thunk<Boolean> matchFail1 = new Thunk(new Thunk.Evaluable<Boolean>() {
								public final Boolean eval() {
									return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
										public final Boolean eval() {
											new Thunk(new Thunk.Evaluable<Boolean>() {
												public final Boolean eval() {
													return (Boolean) Util.<Boolean> uncheckedCast(Perror.invoke(originCtx,
															new StringCatter(
																	"Error: pattern match failed at edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax Type.sv:106:4\n")));
												}
											});
											return false;
										}
									}).eval();
								}
							});
							// Outer match: starts from the decorated argument and walks its
							// forward chain. For example, a Type that forwards to an extType is
							// matched on the second step, while a Type with no forward that is not
							// an extType goes straight to matchFail1.
							return new PatternLazy<DecoratedNode, Boolean>() {
								public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
									while (true) {
										// scrutinee is a final copy of the loop variable, so the
										// inner thunks capture this step's node while
										// scrutineeIter advances.
										final DecoratedNode scrutinee = scrutineeIter;
										final Node scrutineeNode = scrutinee.getNode();
										if (scrutineeNode instanceof PextType) {
											new Thunk(new Thunk.Evaluable<DecoratedNode>() {
												public final DecoratedNode eval() {
													return scrutinee.childDecorated(0);
												}
											});
											// The extType's second child, decorated, is the
											// scrutinee of the inner match.
											final Thunk<DecoratedNode> pvTmp = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
												public final DecoratedNode eval() {
													return scrutinee.childDecorated(1);
												}
											});
											return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
												public final Boolean eval() {
													// matchFail2 and matchFail3 only delegate to
													// matchFail1, so an inner mismatch returns false
													// without resuming the outer forward walk.
													final Thunk<Boolean> matchFail2 = new Thunk(new Thunk.Evaluable<Boolean>() {
														public final Boolean eval() {
															return (Boolean) matchFail1.eval();
														}
													});
													return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
														public final Boolean eval() {
															final Thunk<Boolean> matchFail3 = new Thunk(new Thunk.Evaluable<Boolean>() {
																public final Boolean eval() {
																	return (Boolean) matchFail2.eval();
																}
															});
															return new PatternLazy<DecoratedNode, Boolean>() {
																public final Boolean eval(final DecoratedNode context,
																		DecoratedNode scrutineeIter) {
																	while (true) {
																		final DecoratedNode scrutinee = scrutineeIter;
																		final Node scrutineeNode = scrutinee.getNode();
																		// Only the node kind is tested; the
																		// refCountClosureType's children are not inspected
																		// before answering true.
																		if (scrutineeNode instanceof PrefCountClosureType) {
																			new Thunk(new Thunk.Evaluable<ConsCell>() {
																				public final ConsCell eval() {
																					return (ConsCell) scrutinee.childAsIs(0);
																				}
																			});
																			new Thunk(new Thunk.Evaluable<DecoratedNode>() {
																				public final DecoratedNode eval() {
																					return scrutinee.childDecorated(1);
																				}
																			});
																			return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
																				public final Boolean eval() {
																					final Thunk<Boolean> matchFail4 = new Thunk(
																							new Thunk.Evaluable<Boolean>() {
																								public final Boolean eval() {
																									return (Boolean) matchFail3.eval();
																								}
																							});
																					return (Boolean) new Thunk(
																							new Thunk.Evaluable<Boolean>() {
																								public final Boolean eval() {
																									new Thunk(
																											new Thunk.Evaluable<Boolean>() {
																												public final Boolean eval() {
																													return (Boolean) matchFail4
																															.eval();
																												}
																											});
																									return true;
																								}
																							}).eval();
																				}
																			}).eval();
																		}
																		// Inner walk: with no further forward, the extType's
																		// child is not a refCountClosureType, and the chain
																		// of failure thunks yields false.
																		if (!scrutineeIter.getNode().hasForward()) {
																			return (Boolean) matchFail3.eval();
																		}
																		scrutineeIter = scrutineeIter.forward();
																	}
																}
															}.eval(context, (DecoratedNode) pvTmp.eval());
														}
													}).eval();
												}
											}).eval();
										}
										// With no further forward from the argument, no extType
										// was found and the result is false.
										if (!scrutineeIter.getNode().hasForward()) {
											return (Boolean) matchFail1.eval();
										}
										scrutineeIter = scrutineeIter.forward();
									}
								}
							}.eval(context, (DecoratedNode) matchExpr.eval());
						}
					}).eval();
				}
			}).eval();
		} catch (final Throwable t) {
			// Any failure during decoration or matching is rethrown with this function's name
			// attached.
			throw new TraceException("Error while evaluating function edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:isRefCountClosureType", t);
		}
	}
	/**
	 * Adapter for generic callers: children[0] is the Type argument, and named arguments are
	 * ignored.
	 */
	public static final class Factory extends NodeFactory<Boolean> {
		public Factory() {
			super();
		}
		public final Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PisRefCountClosureType.invoke(originCtx, children[0]);
		}
		public final AppTypeRep getType() {
			// Describes a one-argument function from Type to Boolean.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }),
					new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type")), new BaseTypeRep("Boolean"));
		}
		public final String toString() {
			return "edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:isRefCountClosureType";
		}
	}
	public static final NodeFactory<Boolean> factory = new Factory();
}
