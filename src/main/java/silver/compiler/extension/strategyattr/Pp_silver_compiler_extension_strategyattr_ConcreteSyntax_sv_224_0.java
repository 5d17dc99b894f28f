/*
 * Represents a strategy-expression list built from exactly one strategy expression, and carries a
 * source location annotation. Each node stores its single child, which may still be unevaluated
 * until first use. All instances share static attribute tables, which
 * initProductionAttributeDefinitions fills in. The unparse equation passes the child's unparse
 * through unchanged, and the ast equation wraps the child's ast in a one-element list. The child's
 * givenGenName is the parent's name with an index-based suffix added. The nested Prodleton and
 * Factory classes build nodes reflectively from reified ASTs or directly from argument arrays.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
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
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_224_0 extends NStrategyExprs_c {
	/**
	 * Slot of the only child, used both for childDecorated lookups and as the row index into
	 * childInheritedAttributes.
	 */
	public static final int i_h = 0;
	public static final String[] childTypes = {
		"silver:compiler:extension:strategyattr:StrategyExpr_c",
	};
	/**
	 * Count of local attributes taken from Init; every per-local array below is sized from it, so
	 * all of them have the same length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_224_0;
	public static final String[] occurs_local = new String[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_224_0.num_local_attrs];
	/**
	 * Equations indexed by Init slot numbers for StrategyExprs_c, shared by every instance; a slot
	 * stays null until initProductionAttributeDefinitions assigns it.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyExprs_c.num_syn_attrs];
	/**
	 * One row per child; row 0 is allocated in the static block with the inherited-attribute count
	 * of StrategyExpr_c, because the child is decorated as that nonterminal.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_224_0.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_224_0.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_224_0.num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategyExprs_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_224_0.num_local_attrs];
	public static final int[] childInhContextTypeVars = { -1 };
	public static final int[] localInhContextTypeVars = new int[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_224_0.num_local_attrs];

	static {
		// Must be allocated before initProductionAttributeDefinitions writes the givenGenName
		// entry into this row, or that write would hit a null row.
		Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_224_0.childInheritedAttributes[0] = new Lazy[NStrategyExpr_c.num_inh_attrs];
	}

	/**
	 * Holds either an unevaluated value or the demanded node; getChild_h overwrites it with the
	 * forced result.
	 */
	private Object child_h;

	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_224_0(final NOriginInfo origin, final Object child_h, final Object anno_silver_core_location) { this(origin, false, child_h, anno_silver_core_location); }
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_224_0(final Object child_h, final Object anno_silver_core_location) { this(null, child_h, anno_silver_core_location); }
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_224_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child_h, final Object anno_silver_core_location) { super(isUniqueInvocation, anno_silver_core_location); this.child_h = child_h; }
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_224_0(final boolean isUniqueInvocation, final Object child_h, final Object anno_silver_core_location) { this(null, isUniqueInvocation, child_h, anno_silver_core_location); }

	/**
	 * Forces the stored value with Util.demand, casts it, and caches it back into the field so
	 * later calls skip evaluation; a value that is not a StrategyExpr_c fails here with a
	 * ClassCastException.
	 */
	public final NStrategyExpr_c getChild_h() {
		NStrategyExpr_c result = (NStrategyExpr_c) Util.demand(this.child_h);
		this.child_h = result;
		return result;
	}

	/**
	 * Only index 0 exists; any other index yields null instead of throwing.
	 */
	public Object getChild(final int i) {
		switch(i) {
		case 0:
			return this.getChild_h();
		default:
			return null;
		}
	}

	/**
	 * Returns the field as currently stored, which may still be unevaluated, so callers can pass
	 * it on without forcing it.
	 */
	public Object getChildLazy(final int i) {
		switch(i) {
		case 0:
			return this.child_h;
		default:
			return null;
		}
	}

	/**
	 * No child of this production has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int i) {
		switch(i) {
		default:
		return null;
		}
	}

	public final int getNumberOfChildren() { return 1; }

	/**
	 * Plain array lookup, so an index outside the table throws, and a slot that was never assigned
	 * comes back null.
	 */
	public Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}

	public Lazy[] getLocalInheritedAttributes(final int childIndex) {
		return localInheritedAttributes[childIndex];
	}

	public Lazy[] getChildInheritedAttributes(final int childIndex) {
		return childInheritedAttributes[childIndex];
	}

	/**
	 * Rebuilds a plain node from the context's undecorated child, passed lazily, together with
	 * this node's location; the origin is not carried over.
	 */
	public Node evalUndecorate(DecoratedNode context) { return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_224_0(context.childUndecoratedLazy(0), this.anno_silver_core_location); }
	public boolean hasForward() { return false; }
	/**
	 * Unreachable in normal use because hasForward returns false; reaching it signals an internal
	 * inconsistency.
	 */
	public Node evalForward(DecoratedNode context) { throw new SilverInternalError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_224_0 erroneously claimed to forward"); }

	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int i) {
		return localIsForward[i];
	}

	public Lazy getLocal(final int i) {
		return localAttributes[i];
	}

	public Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}

	public final int getNumberOfLocalAttrs() { return num_local_attrs; }

	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }

	public String getName() {
		return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_224_0";
	}

	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExprs_c");
	}

	/**
	 * Fills the three equations into the shared static tables; the tables are only read through
	 * context, so every instance sees the same definitions.
	 */
	static
	void initProductionAttributeDefinitions() {
		// unparse of the list is exactly the child's unparse, with no separators added.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExprs_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// originCtx is read but unused by this equation.
				return context.childDecorated(i_h).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c);
			}
		};
		// Builds cons(child's ast, nil); the child's ast is passed lazily, so it is only computed
		// when the list head is demanded.
		synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExprs_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new PconsStrategyExpr(false, context.childDecoratedSynthesizedLazy(i_h, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new PnilStrategyExpr(false));
			}
		};
		// The child's givenGenName is parent givenGenName ++ "_arg" ++ toString(parent index); for
		// example, name "s" with index 2 gives "s_arg2".
		childInheritedAttributes[i_h][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExprs_c), new Thunk(
					new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("_arg"), new Thunk(
								new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										// Reads the parent's inherited index lazily; the integer
										// is converted to text only when this thunk is forced.
										return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.getNode(), null), new Object[] {context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_index__ON__silver_compiler_extension_strategyattr_StrategyExprs_c)}, null);
									}
								})
							}, null);
						}
					})
				}, null);
			}
		};
	}

	/**
	 * Runtime type hooks used for reflective construction and inspection of this production.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_224_0> {
		@Override
		public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_224_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checked only when Java assertions are enabled; the loops below assume the two arrays
			// line up.
			assert annotationNames.length == annotationASTs.length;
			int location_index = 0;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExprs_c");
			// Checks run in this order: first the result type must unify, then there must be
			// exactly one child, then the annotation names must be exactly the single location
			// name, in that order.
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_224_0 AST.");
			// Check the number of children matches.
				if (childASTs.length != 1)
					throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_224_0 expected 1 child(ren), but got " + childASTs.length + ".");
			// Check the names of the annotations match.
				if (!Arrays.equals(annotationNames, new String[] { "silver:core:location" }))
					throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_224_0 expected " + Util.namesToString(new String[] { "silver:core:location" }, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object child_h;
			Object anno_silver_core_location;
			try {
				child_h = null;
				// The child is reified at the StrategyExpr_c type named in childTypes.
				child_h = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), childASTs[0]);
			} catch (final SilverException s) {
				// Wraps the failure with the production name, child name "h", child count 1 and
				// index 0 so the trace shows which child failed.
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_224_0", "h", 1, 0, s);
			}
			try {
				anno_silver_core_location = null;
				// location_index stays 0 because location is the only annotation, already verified
				// by the name check above.
				anno_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[location_index]);
			} catch (final SilverException s) {
				throw new AnnotationReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_224_0", "silver:core:location", s);
			}
			// Uses the constructor without an origin, so isUniqueInvocation is false and no origin
			// is attached.
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_224_0(child_h, anno_silver_core_location);
		}
		@Override
		public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_224_0 constructDirect(final Object[] context, final Object[] annotations) {
			int counter = 0;
			final Object child_h = context[counter];
			counter++;
			counter = 0;
			final Object anno_silver_core_location = annotations[counter];
			counter++;
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_224_0(child_h, anno_silver_core_location);
		}
		public String getName() {
			return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_224_0";
		}
		// We have a hook to get the nonterminalton, since we're getting all reflective.
		public RTTIManager.Nonterminalton<NStrategyExprs_c> getNonterminalton() {
			return NStrategyExprs_c.nonterminalton;
		}
		// We have a hook for the type itself, to return just the unparse signature.
		public String getTypeUnparse() { return " => top::StrategyExprs_c ::= h::StrategyExpr_c "; }
		// We have a hook to get the children count, too.
		public int getChildCount() { return 1; }
		// We have a hook to get the annotations count, too.
		public int getAnnoCount() { return 1; }
		// We have a hook to get the occurs_inh attributes, also.
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildTypes() { return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_224_0.childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_224_0.childInheritedAttributes; }
	}

	/**
	 * Single shared instance returned by every node's getProdleton.
	 */
	public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_224_0> prodleton = new Prodleton();
	public RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_224_0> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NStrategyExprs_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NStrategyExprs_c> {
		/**
		 * originCtx is ignored, and only the first child and the first annotation are used.
		 */
		public final NStrategyExprs_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_224_0(children[0], annotations[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Describes a function taking one positional StrategyExpr_c and a named location
			// annotation of type Location, returning StrategyExprs_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { "location" }), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExprs_c"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_224_0";
		}
	}
}
