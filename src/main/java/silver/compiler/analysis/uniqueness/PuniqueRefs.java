/*
 * Represents one InterfaceItem tree node, uniqueRefs, whose single child is a list of (String,
 * UniqueRefSite) pairs. The child is held lazily and forced on first access. All attribute tables
 * are static and shared by every instance, and initProductionAttributeDefinitions fills them.
 * Those definitions make isEqual compare this node with the inherited compareTo node, add the
 * child list to the uniqueRefs collection, and add true to hasUniqueRefs. Prodleton rebuilds the
 * node from an AST with type and arity checks, and Factory builds it straight from a child array.
 */
package silver.compiler.analysis.uniqueness;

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
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.driver.util.NInterfaceItem;
import silver.core.Isilver_core_Eq_List_a0;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Eq_silver_core_Pair_a0_a1;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Perror;

public final class PuniqueRefs extends NInterfaceItem {
	/**
	 * Position of the val child in the child-indexed arrays and accessors below.
	 */
	public static final int i_val = 0;
	/**
	 * One entry per child, so its length must match getNumberOfChildren.
	 */
	public static final String[] childTypes = {null};
	/**
	 * Every local-attribute table below is sized from this count, so their indexes run from zero
	 * to this count minus one.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_analysis_uniqueness_uniqueRefs;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the synthesized-attribute numbers from the Init classes; slots left null have no
	 * definition from this production.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Sized for the single child; any slot not assigned stays null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds the child, which is either still unevaluated or already the forced ConsCell once
	 * getChild_val has run.
	 */
	private Object val;
	public PuniqueRefs(final NOriginInfo origin, final boolean isUniqueInvocation, final Object val) {
		super(isUniqueInvocation);
		this.val = val;
	}
	/**
	 * Convenience constructors that fall back to isUniqueInvocation false and a null origin.
	 */
	public PuniqueRefs(final NOriginInfo origin, final Object val) { this(origin, false, val); }
	public PuniqueRefs(final boolean isUniqueInvocation, final Object val) { this(null, isUniqueInvocation, val); }
	public PuniqueRefs(final Object val) { this(null, val); }
	/**
	 * Forces the stored child and writes the result back into val, so later calls and getChildLazy
	 * return the forced list without demanding it again.
	 */
	public final ConsCell getChild_val() {
		ConsCell result = (ConsCell)Util.demand(val);
		val = result;
		return result;
	}
	/**
	 * Only index 0 exists; any other index yields null rather than an exception.
	 */
	public Object getChild(final int index) {
		switch(index) {
		case 0: return getChild_val();
		default: return null;
		}
	}
	/**
	 * Returns the child in whatever state it is in, without forcing it.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0: return val;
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
	public final int getNumberOfChildren() { return 1; }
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
	 * The node has no decoration-specific state, so undecorating gives back the same object.
	 */
	public Node evalUndecorate(DecoratedNode context) {
		return this;
	}
	public boolean hasForward() {
		return false;
	}
	/**
	 * Callers must check hasForward first; since it always returns false, reaching this method is
	 * an internal error.
	 */
	public Node evalForward(DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:analysis:uniqueness:uniqueRefs erroneously claimed to forward");
	}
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
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	public String getName() { return "silver:compiler:analysis:uniqueness:uniqueRefs"; }
	public final TypeRep getType() { return new BaseTypeRep("silver:compiler:driver:util:InterfaceItem"); }
	/**
	 * Must run before any attribute of this production is read, because every table entry it sets
	 * starts out null.
	 */
	static void initProductionAttributeDefinitions() {
		// Equality is decided by pattern matching the inherited compareTo node. It yields true
		// only when that node is, or forwards to, a uniqueRefs node with an equal child list.
		synthesizedAttributes[silver.compiler.driver.util.Init.silver_core_isEqual__ON__silver_compiler_driver_util_InterfaceItem] = new Lazy() {
	public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		return new Thunk(new Thunk.Evaluable<Boolean>() {
				public final Boolean eval() {
					// Fetching compareTo is deferred until the pattern match actually inspects it.
					Thunk<DecoratedNode> matchExpr = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
						public final DecoratedNode eval() {
							return (DecoratedNode)context.inherited(silver.compiler.driver.util.Init.silver_core_compareTo__ON__silver_compiler_driver_util_InterfaceItem);
						}
					});
					return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
						public final Boolean eval() {
							// Fallback for a failed match: evaluating it gives false, so any
							// non-matching item compares unequal instead of raising an error.
							Thunk<Boolean> matchFail = new Thunk(new Thunk.Evaluable<Boolean>() {
								public final Boolean eval() {
									return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
										public final Boolean eval() {
											new Thunk(new Thunk.Evaluable<Boolean>() {
												public final Boolean eval() {
													return (Boolean) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:analysis:uniqueness Equality.sv:40:8\n")));
												}
											});
											return false;
										}
									}).eval();
								}
							});
							return new PatternLazy<DecoratedNode, Boolean>() {
								public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
									// Each pass tests the current node. A node that is not
									// uniqueRefs is replaced by its forward, and the loop ends at
									// the first match or the first node with no forward.
									while (true) {
										final DecoratedNode scrutinee = scrutineeIter;
										final Node scrutineeNode = scrutinee.getNode();
										if (scrutineeNode instanceof PuniqueRefs) {
											Thunk<ConsCell> pvVal = new Thunk(new Thunk.Evaluable<ConsCell>() {
												public final ConsCell eval() {
													// The other node's child is taken as it is and not
													// forced until the comparison needs it.
													return (ConsCell)scrutinee.childAsIs(0);
												}
											});
											return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
												public final Boolean eval() {
													new Thunk(new Thunk.Evaluable<Boolean>() {
														public final Boolean eval() {
															return (Boolean) matchFail.eval();
														}
													});
													return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
														public final Boolean eval() {
															Thunk<ConsCell> val = new Thunk(new Thunk.Evaluable<ConsCell>() {
																public final ConsCell eval() {
																	return (ConsCell)pvVal.eval();
																}
															});
															// Builds the Eq instance for a list of pairs of
															// String and UniqueRefSite, then applies eq to this
															// node's unforced child and the other node's child.
															// For example, [("x", s)] against [("x", s)] is
															// true, and against [("x", s), ("y", t)] it is
															// false.
															return ((Boolean)((NodeFactory)Util.uncheckedCast(new Isilver_core_Eq_List_a0(new Isilver_core_Eq_silver_core_Pair_a0_a1(new Isilver_core_Eq_String(), new Isilver_core_Eq_silver_compiler_analysis_uniqueness_UniqueRefSite())).getMember_eq())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childAsIsLazy(0), val}, null)).booleanValue();
														}
													}).eval();
												}
											}).eval();
										}
										// A non-matching node that cannot forward ends the match
										// as a failure.
										if (!scrutineeIter.getNode().hasForward()) {
											return (Boolean) matchFail.eval();
										}
										// Following the forward lets a production that forwards to
										// uniqueRefs still compare by its list.
										scrutineeIter = scrutineeIter.forward();
									}
								}
							}.eval(context, (DecoratedNode)matchExpr.eval());
						}
					}).eval();
				}
			}).eval();
	}
};
// Creates the collection attribute only if nothing has created it yet, so pieces added earlier are
// not thrown away.
if(synthesizedAttributes[silver.compiler.analysis.uniqueness.Init.silver_compiler_analysis_uniqueness_uniqueRefs__ON__silver_compiler_driver_util_InterfaceItem] == null) {
	((Object[])synthesizedAttributes)[silver.compiler.analysis.uniqueness.Init.silver_compiler_analysis_uniqueness_uniqueRefs__ON__silver_compiler_driver_util_InterfaceItem] = new silver.compiler.analysis.uniqueness.CAuniqueRefs(silver.compiler.analysis.uniqueness.Init.silver_compiler_analysis_uniqueness_uniqueRefs__ON__silver_compiler_driver_util_InterfaceItem);
}
((CollectionAttribute) synthesizedAttributes[silver.compiler.analysis.uniqueness.Init.silver_compiler_analysis_uniqueness_uniqueRefs__ON__silver_compiler_driver_util_InterfaceItem]).addPiece(new Lazy() {
	public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		return context.childAsIs(0);
	}
});
// Same create-once guard for the hasUniqueRefs collection.
if(synthesizedAttributes[silver.compiler.analysis.uniqueness.Init.silver_compiler_analysis_uniqueness_hasUniqueRefs__ON__silver_compiler_driver_util_InterfaceItem] == null) {
	((Object[])synthesizedAttributes)[silver.compiler.analysis.uniqueness.Init.silver_compiler_analysis_uniqueness_hasUniqueRefs__ON__silver_compiler_driver_util_InterfaceItem] = new silver.compiler.analysis.uniqueness.CAhasUniqueRefs(silver.compiler.analysis.uniqueness.Init.silver_compiler_analysis_uniqueness_hasUniqueRefs__ON__silver_compiler_driver_util_InterfaceItem);
}
((CollectionAttribute) synthesizedAttributes[silver.compiler.analysis.uniqueness.Init.silver_compiler_analysis_uniqueness_hasUniqueRefs__ON__silver_compiler_driver_util_InterfaceItem]).addPiece(new Lazy() {
	public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		// Any uniqueRefs node reports that it has unique references, whether or not its list is
		// empty.
		return true;
	}
});
	}
	/**
	 * Single shared descriptor used for reflection over this production.
	 */
	public static final RTTIManager.Prodleton<PuniqueRefs> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PuniqueRefs> {
		/**
		 * Checks three things in turn: the requested type unifies with InterfaceItem, there is
		 * exactly one child AST, and there are no annotations. Only then does it reify the child
		 * as a list of (String, UniqueRefSite) pairs.
		 */
		public PuniqueRefs reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:driver:util:InterfaceItem");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:analysis:uniqueness:uniqueRefs AST.");
			}
			// For example, a reified AST with two children is rejected here, before any child is
			// converted.
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:analysis:uniqueness:uniqueRefs expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {};
			// The expected list is empty, so any annotation at all fails this check.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:analysis:uniqueness:uniqueRefs expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object val = null;
			try {
				val = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:analysis:uniqueness:UniqueRefSite"))), childASTs[0]);
			} catch (SilverException e) {
				// Wraps a failure with the production and child name so the error shows which
				// child could not be reified.
				throw new ChildReifyTraceException("silver:compiler:analysis:uniqueness:uniqueRefs", "val", 1, 0, e);
			}
			return new PuniqueRefs(val);
		}
		/**
		 * Takes the child from position 0; annos is ignored because this production has no
		 * annotations.
		 */
		public PuniqueRefs constructDirect(Object[] children, Object[] annos) {
			int counter = 0;
			Object val = children[counter];
			counter++;

			counter = 0;

			return new PuniqueRefs(val);
		}
		public String getName() { return "silver:compiler:analysis:uniqueness:uniqueRefs"; }
		public RTTIManager.Nonterminalton<NInterfaceItem> getNonterminalton() { return NInterfaceItem.nonterminalton; }
		public String getTypeUnparse() { return "top::InterfaceItem ::= val::[(String,UniqueRefSite)] "; }
		public int getChildCount() { return 1; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public RTTIManager.Prodleton<PuniqueRefs> getProdleton() { return prodleton; }
	/**
	 * Shared factory that builds nodes from an argument array.
	 */
	public static final NodeFactory<NInterfaceItem> factory = new Factory();
	public static final class Factory extends NodeFactory<NInterfaceItem> {
		/**
		 * Uses only children[0]; the origin context and annotations are not kept.
		 */
		public final NInterfaceItem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PuniqueRefs(children[0]);
		}
		/**
		 * Describes a function of one argument, a list of (String, UniqueRefSite) pairs, returning
		 * an InterfaceItem, with no annotation parameters.
		 */
		public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:analysis:uniqueness:UniqueRefSite")))), new BaseTypeRep("silver:compiler:driver:util:InterfaceItem")); }
		public final String toString() { return "silver:compiler:analysis:uniqueness:uniqueRefs"; }
	}
}
