/*
 * Represents a one-name list node for the ProdNameList nonterminal: it holds one QName child,
 * demanded lazily, plus a location annotation. It answers the runtime's queries about children,
 * attributes and reflection from static per-production tables. initProductionAttributeDefinitions
 * fills the synthesized-attribute table: unparse copied from the child, names as a one-element
 * list of the looked-up full name, and two contributions to the errors collection. The second
 * contribution reports a name that resolves to a declaration that is not a production, following
 * the declaration's forwarding chain before deciding. Prodleton and Factory build instances from
 * reflected ASTs or argument arrays, each taking exactly one child and one location annotation.
 */
package silver.compiler.extension.autoattr;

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
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.NQNameLookup;
import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.env.NValueDclInfo;
import silver.compiler.definition.env.PprodDcl;
import silver.core.Alocation;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PgetTermThatWasDecorated;
import silver.langutil.CAerrors;
import silver.langutil.Perr;

public final class PprodNameListOne extends NProdNameList {

	/**
	 * Index of the only child; getChild, getChildLazy and every attribute definition reach the
	 * QName through this index on the decorated context.
	 */
	public static final int i_n = 0;
	/**
	 * Child type names in child order; the single entry agrees with getChildCount returning 1.
	 */
	public static final String[] childTypes = { "silver:compiler:definition:core:QName", };

	/**
	 * The local-attribute count comes from Init and sizes every per-local array below, so all of
	 * them share the same index range.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_prodNameListOne;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Definitions indexed by the nonterminal's synthesized-attribute slots and filled in by
	 * initProductionAttributeDefinitions; a slot left null has no definition in this production.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NProdNameList.num_syn_attrs];
	/**
	 * One row per child; the static block sizes the row for child 0 by QName's inherited-attribute
	 * count.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final common.Lazy [] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy [] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy [][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	/**
	 * Sized by the nonterminal's inherited-attribute count and returned as-is by
	 * getForwardInheritedAttributes.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NProdNameList.num_inh_attrs];
	public static final boolean [] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = { -1, };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Without this allocation, getChildInheritedAttributes(0) would return null instead of an
		// empty table for the QName child.
		childInheritedAttributes[0] = new common.Lazy[NQName.num_inh_attrs];

	}
	/**
	 * Holds the child either unevaluated or, after getChild_n has run, as the demanded QName;
	 * getChildLazy returns whichever is stored at the time.
	 */
	private Object n;

	/**
	 * Passes the uniqueness flag and location up to NProdNameList and keeps the child as given,
	 * without forcing it.
	 */
	public PprodNameListOne(final NOriginInfo origin, boolean is_unique_invocation, final Object a1_n, final Object a1_anno_silver_core_location) {
		super(is_unique_invocation, a1_anno_silver_core_location);
		this.n = a1_n;
	}

	/**
	 * Uniqueness defaults to false.
	 */
	public PprodNameListOne(final NOriginInfo origin, final Object a1_n, final Object a1_anno_silver_core_location) {
		this(origin, false, a1_n, a1_anno_silver_core_location);
	}

	/**
	 * Origin defaults to null.
	 */
	public PprodNameListOne(boolean is_unique_invocation, final Object a1_n, final Object a1_anno_silver_core_location) {
		this(null, is_unique_invocation, a1_n, a1_anno_silver_core_location);
	}

	/**
	 * Both defaults apply: null origin and non-unique invocation.
	 */
	public PprodNameListOne(final Object a1_n, final Object a1_anno_silver_core_location) {
		this(null, a1_n, a1_anno_silver_core_location);
	}

	// Accessor for child
	public final NQName getChild_n() {
		// Util.demand forces the child; writing the result back means later calls skip
		// re-evaluation.
		NQName result = (NQName) common.Util.demand(n);
		n = result;
		return result;
	}

	@Override
	public Object getChild(final int i) {
		// Index 0 is the only child; any other index yields null rather than an exception.
		switch(i) {
		case i_n:  return this.getChild_n();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
		case i_n:  return this.n;
		default: return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int i) {
		// No child has a declaration site in this production, so every index yields null.
		switch(i) {
		default: return null;
		}
	}


	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public common.Lazy getSynthesized(final int i) {
		// A slot with no definition here returns null; an index outside num_syn_attrs throws from
		// the array access.
		return synthesizedAttributes[i];
	}

	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int locationAttributeIndex) {
		return localInheritedAttributes[locationAttributeIndex];
	}

	@Override
	public common.Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}

	@Override
	public common.Node evalUndecorate(DecoratedNode context) {
		// Rebuilds an undecorated copy from the context's undecorated child and the same location
		// object, using the two-argument constructor's defaults for origin and uniqueness.
		return new PprodNameListOne(context.childUndecoratedLazy(i_n), anno_silver_core_location);
	}

	@Override
	public boolean hasForward() {
		// Returning false tells the runtime not to forward, so evalForward throws only if that
		// contract is broken.
		return false;
	}

	@Override
	public common.Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:autoattr:prodNameListOne erroneously claimed to forward");
	}

	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	/**
	 * Indexed like localAttributes; each entry defaults to false.
	 */
	@Override
	public boolean getLocalIsForward(final int locationAttributeIndex) {
		return localIsForward[locationAttributeIndex];
	}

	@Override
	public common.Lazy getLocal(final int att) {
		return localAttributes[att];
	}
	@Override
	public common.Lazy getLocalDecSite(final int att) {
		return localDecSites[att];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:autoattr:prodNameListOne";
	}

	@Override
	public final TypeRep getType() {
		// Builds a new BaseTypeRep on each call.
		return new BaseTypeRep("silver:compiler:extension:autoattr:ProdNameList");
	}

	@Override
	public RTTIManager.Prodleton<PprodNameListOne> getProdleton() { return prodleton; }
	/**
	 * One shared Prodleton gives the runtime type information and reflection entry points for this
	 * production.
	 */
	public static final RTTIManager.Prodleton<PprodNameListOne> prodleton = new Prodleton();
	public static final NodeFactory<NProdNameList> factory = new Factory();

	public static final class Prodleton extends RTTIManager.Prodleton<PprodNameListOne> {

		@Override
		public PprodNameListOne reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checks run in order before any child is reified: the requested type must unify with
			// ProdNameList, there must be exactly one child AST, and the annotation names must
			// equal exactly the single location name.
			assert annotationNames.length == annotationASTs.length;
			int ia_silver_core_location = 0;
			TypeRep givenType = new BaseTypeRep("silver:compiler:extension:autoattr:ProdNameList");
			if(!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:prodNameListOne AST.");
			if(childASTs.length != 1) throw new SilverError("Production silver:compiler:extension:autoattr:prodNameListOne expected 1 child(ren), but got " + childASTs.length + ".");
			String[] expectedAnnotationNames = { "silver:core:location" };
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:extension:autoattr:prodNameListOne expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

			Object n = null;
			// A failure while reifying the child is rethrown with the production and child names,
			// so the trace shows where reification stopped.
			try {
				n = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:prodNameListOne", "n", 1, 0, e);
			}

			Object anno_silver_core_location = null;
			// The annotation is reified at type Location and rewrapped on failure in the same way
			// as the child.
			try {
				anno_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (final SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:extension:autoattr:prodNameListOne", "silver:core:location", e);
			}
			return new PprodNameListOne(n, anno_silver_core_location);
		}

		@Override
		public PprodNameListOne constructDirect(final Object[] children, final Object[] annotations) {
			// The counter restarts at 0 because children and annotations are separate arrays, each
			// read from its first slot; each array must hold at least one entry.
			int counter = 0;
			final Object n = children[counter++];
			counter = 0;
			final Object anno_silver_core_location = annotations[counter++];
			return new PprodNameListOne(n, anno_silver_core_location);
		}

		@Override
		public String getName() { return "silver:compiler:extension:autoattr:prodNameListOne"; }
		@Override
		public RTTIManager.Nonterminalton<NProdNameList> getNonterminalton() { return NProdNameList.nonterminalton; }

		@Override
		public String getTypeUnparse() { return "top::ProdNameList ::= n::QName "; }

		@Override
		public String[] getOccursInh() {
			return occurs_inh;
		}

		@Override
		public int getChildCount() { return 1; }
		@Override
		public int getAnnoCount() { return 1; }

		@Override
		public String[] getChildTypes() {
			return childTypes;
		}

		@Override
		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	public static final class Factory extends NodeFactory<NProdNameList> {
		@Override
		public final NProdNameList invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Takes the first child and first annotation; the two-argument constructor gives the
			// node a null origin.
			return new PprodNameListOne(children[0], annotations[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// A curried function type whose arguments are the QName and the named location
			// argument and whose result is ProdNameList, matching the signature in getTypeUnparse.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { "location" }), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:extension:autoattr:ProdNameList"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:autoattr:prodNameListOne";
		}
	}

	/**
	 * Fills the static synthesized table, so it has to run before any node of this production has
	 * these attributes demanded.
	 */
	static void initProductionAttributeDefinitions() {
		// n.unparse
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_autoattr_ProdNameList] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// unparse is passed through unchanged from the QName child.
				return ((DecoratedNode)(context.childDecorated(i_n))).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName);
			}
		};
		// singleton(n.lookupValue.fullName)
		synthesizedAttributes[Init.silver_compiler_definition_core_names__ON__silver_compiler_extension_autoattr_ProdNameList] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The Thunk delays the lookup until the list head is demanded; a name resolving to
				// full name "a:b" gives the list ["a:b"].
				return new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return ((NQNameLookup)(((DecoratedNode)(context.childDecorated(i_n))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
					}
				}), ConsCell.nil);
			}
		};
		// An errors collection already present is kept, so pieces added elsewhere accumulate
		// instead of being replaced.
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList);
		}
		// n.lookupValue.errors
		((CollectionAttribute)(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList])).addPiece(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((NQNameLookup)(((DecoratedNode)(context.childDecorated(i_n))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup);
			}
		});
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList);
		}
		// if n.lookupValue.found
		// then case n.lookupValue.dcl of
		//      | prodDcl(_, _) -> []
		//      | _ -> [err(n.location, n.name ++ " is not a production")]
		//      end
		// else []
		((CollectionAttribute)(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList])).addPiece(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The production check runs only when the lookup found a declaration; otherwise
				// this piece is empty, because a missing name is already reported by the previous
				// piece.
				return ((Boolean)(((NQNameLookup)(((DecoratedNode)(context.childDecorated(i_n))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup))).booleanValue() ? new Thunk(new Thunk.Evaluable<ConsCell>() {
					@Override
					public final ConsCell eval() {
						// The declaration is fetched once in a memoized thunk and then decorated
						// as the scrutinee of the match.
						final Thunk<NValueDclInfo> matchRuleVal = new Thunk(new Thunk.Evaluable<NValueDclInfo>() {
							@Override
							public final NValueDclInfo eval() {
								return (NValueDclInfo) ((NQNameLookup)(((DecoratedNode)(context.childDecorated(i_n))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup);
							}
						});
						return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
							@Override
							public final ConsCell eval() {
								// The fallback result, evaluated only when no prodDcl is reached:
								// one err at the child's location.
								final Thunk<ConsCell> matchFail = new Thunk(new Thunk.Evaluable<ConsCell>() {
									@Override
									public final ConsCell eval() {
										return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
											@Override
											public final ConsCell eval() {
												new Thunk(new Thunk.Evaluable<ConsCell>() {
													@Override
													public final ConsCell eval() {
														return (ConsCell) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:autoattr Propagate.sv:181:6\n")));
													}
												});
												return new ConsCell(new Perr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														// The location is read from the undecorated QName
														// term, not from a synthesized attribute.
														return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_n)))).getAnno_silver_core_location();
													}
												}), new Thunk(new Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														// Appends through the String Semigroup instance; a
														// name "foo" yields the message "foo is not a
														// production".
														return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(i_n, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), new StringCatter(" is not a production") }, null);
													}
												})), ConsCell.nil);
											}
										}).eval();
									}
								});
								// Follows the forwarding chain of the declaration until it matches prodDcl
								return new PatternLazy<DecoratedNode, ConsCell>() {
									@Override
									public final ConsCell eval(DecoratedNode context, DecoratedNode scrutineeIter) {
										// Each pass tests the current declaration, then steps to
										// its forward, so a declaration that forwards to a prodDcl
										// still counts as a production.
										while (true) {
											final DecoratedNode scrutinee = scrutineeIter;
											Node scrutineeNode = scrutinee.getNode();
											// Reaching a prodDcl yields the empty list, so no
											// error is reported.
											if (scrutineeNode instanceof PprodDcl) {
												new Thunk(new Thunk.Evaluable<NNamedSignature>() {
													@Override
													public final NNamedSignature eval() {
														return (NNamedSignature) scrutinee.childAsIs(0);
													}
												});
												new Thunk(new Thunk.Evaluable<Boolean>() {
													@Override
													public final Boolean eval() {
														return (Boolean) scrutinee.childAsIs(1);
													}
												});
												return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
													@Override
													public final ConsCell eval() {
														final Thunk<ConsCell> matchFailInner = new Thunk(new Thunk.Evaluable<ConsCell>() {
															@Override
															public final ConsCell eval() {
																return (ConsCell) matchFail.eval();
															}
														});
														return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
															@Override
															public final ConsCell eval() {
																new Thunk(new Thunk.Evaluable<ConsCell>() {
																	@Override
																	public final ConsCell eval() {
																		return (ConsCell) matchFailInner.eval();
																	}
																});
																return ConsCell.nil;
															}
														}).eval();
													}
												}).eval();
											}
											// The chain ends without a match only at a node with
											// no forward; that produces the single error from
											// matchFail.
											if (!scrutineeIter.getNode().hasForward()) {
												return (ConsCell) matchFail.eval();
											}
											// Advances to the forwarded declaration and repeats
											// the check on it.
											scrutineeIter = scrutineeIter.forward();
										}
									}
								}.eval(context, ((NValueDclInfo) matchRuleVal.eval()).decorate(context, (Lazy[]) null));
							}
						}).eval();
					}
				}).eval() : ConsCell.nil;
			}
		});
	}


}
