/*
 * Represents the unary expression form `'__alignof' e::UnaryExpr_c` as a tree node with two
 * children and one location annotation. The node stores each child either unevaluated or as a
 * value, and it forces and caches a child the first time it is read. Attribute definitions live in
 * static tables that every instance shares, and the node's accessors index into those tables.
 * initProductionAttributeDefinitions fills the `ast` entry, which turns the child's own `ast` into
 * an alignof-of-expression node that carries the source location. Nodes can also be rebuilt by the
 * nested Prodleton from a reflected AST after it checks types, arity and annotations, or by the
 * Factory from plain argument arrays.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

import edu.alvetec.cs.melt.ableC.concretesyntax.NUnaryExpr_c;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Has no forward and no local attributes of its own, so its behavior comes from the shared
 * synthesized table and the two children.
 */
public final  class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_24_0 extends NUnaryExpr_c {

/**
 * Position of the alignof token child in getChild, getChildLazy and childTypes.
 */
public static final int i__G_1 = 0;
/**
 * Position of the inner unary expression child, the only child that receives inherited attributes.
 */
public static final int i_e = 1;
/**
 * Entry 0 is null because the token child has no nonterminal type, and entry 1 names the
 * expression child's nonterminal.
 */
public static final String[] childTypes = {null,"edu:umn:cs:melt:ableC:concretesyntax:UnaryExpr_c"};
public static final int num_local_attrs = edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_24_0;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Shared by all instances and indexed by the nonterminal's synthesized-attribute keys; slots stay
 * null until initProductionAttributeDefinitions fills them.
 */
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NUnaryExpr_c.num_syn_attrs];
/**
 * One row per child; the static block gives only row i_e an array, so row i__G_1 stays null and
 * the token child gets no inherited equations.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NUnaryExpr_c.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * Holds -1 for every child, set in the static block below.
 */
public static final int [] childInhContextTypeVars = new int [childTypes.length];
public static final int [] localInhContextTypeVars = new int [num_local_attrs];

static {
	// Every child is marked -1 because the loop runs over the full childTypes length.
	for (int i = 0; i < childTypes.length; ++i) {
		childInhContextTypeVars[i] = -1;
	}
	
	// Sized by the nonterminal's inherited-attribute count so that any inherited attribute can
	// have an equation for the expression child.
	childInheritedAttributes[i_e] = new common.Lazy[NUnaryExpr_c.num_inh_attrs];
	
}



	/**
	 * Holds either an unevaluated value or the forced token; getChild__G_1 overwrites it with the
	 * forced result.
	 */
	private Object childAlignOf;
	/**
	 * Holds the expression child, either unevaluated or already forced, with the same caching as
	 * childAlignOf.
	 */
	private Object child_e;

/**
 * Main constructor; it passes the uniqueness flag and location to the superclass and stores both
 * children as given, without forcing them.
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_24_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object anno_edu_alvetec_cs_melt_ableC_concretesyntax_UnaryExpr_c_alignOf, final Object anno_edu_alvetec_cs_melt_ableC_concretesyntax_UnaryExpr_c_e, final Object anno_silver_core_location) {
	super(isUniqueInvocation, anno_silver_core_location);
	
	childAlignOf = anno_edu_alvetec_cs_melt_ableC_concretesyntax_UnaryExpr_c_alignOf; child_e = anno_edu_alvetec_cs_melt_ableC_concretesyntax_UnaryExpr_c_e; 
	
}

/**
 * Defaults isUniqueInvocation to false.
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_24_0(final NOriginInfo origin, final Object anno_edu_alvetec_cs_melt_ableC_concretesyntax_UnaryExpr_c_alignOf, final Object anno_edu_alvetec_cs_melt_ableC_concretesyntax_UnaryExpr_c_e, final Object anno_silver_core_location) {
	this(origin, false, anno_edu_alvetec_cs_melt_ableC_concretesyntax_UnaryExpr_c_alignOf, anno_edu_alvetec_cs_melt_ableC_concretesyntax_UnaryExpr_c_e, anno_silver_core_location);
}
/**
 * Passes a null origin.
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_24_0(final boolean isUniqueInvocation, final Object anno_edu_alvetec_cs_melt_ableC_concretesyntax_UnaryExpr_c_alignOf, final Object anno_edu_alvetec_cs_melt_ableC_concretesyntax_UnaryExpr_c_e, final Object anno_silver_core_location) {
	this(null, isUniqueInvocation, anno_edu_alvetec_cs_melt_ableC_concretesyntax_UnaryExpr_c_alignOf, anno_edu_alvetec_cs_melt_ableC_concretesyntax_UnaryExpr_c_e, anno_silver_core_location);
}
/**
 * Shortest form: null origin and a non-unique invocation, reached through the origin-taking
 * overload.
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_24_0(final Object anno_edu_alvetec_cs_melt_ableC_concretesyntax_UnaryExpr_c_alignOf, final Object anno_edu_alvetec_cs_melt_ableC_concretesyntax_UnaryExpr_c_e, final Object anno_silver_core_location) {
	this(null, anno_edu_alvetec_cs_melt_ableC_concretesyntax_UnaryExpr_c_alignOf, anno_edu_alvetec_cs_melt_ableC_concretesyntax_UnaryExpr_c_e, anno_silver_core_location);
}
/**
 * Forces the stored child through common.Util.demand and writes the result back, so later calls
 * skip evaluation; the cast fails if the value is not a GNU_AlignOf_T.
 */
public final TGNU_AlignOf_T getChild__G_1() {
	final TGNU_AlignOf_T result = (TGNU_AlignOf_T) common.Util.demand(this.childAlignOf);
	this.childAlignOf = result;
	return result;
}
/**
 * Same force-and-cache step as getChild__G_1, but for the expression child.
 */
public final NUnaryExpr_c getChild_e() {
	final NUnaryExpr_c result = (NUnaryExpr_c) common.Util.demand(this.child_e);
	this.child_e = result;
	return result;
}


	/**
	 * Forces the child at index i; an index other than 0 or 1 gives null instead of an exception.
	 */
	@Override
	public Object getChild(final int i) {
		switch (i) {
		
		
		case i__G_1:
		return getChild__G_1();
		
		case i_e:
		return getChild_e();
		default:
			return null;
		}
	}
	/**
	 * Returns the stored field as is, which may still be unevaluated if getChild has not run for
	 * that index.
	 */
	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
		
		
		case i__G_1:
		return this.childAlignOf;
		
		case i_e:
		return this.child_e;
		default:
			return null;
		}
	}

	/**
	 * No child has a declaration site here, so every index gives null.
	 */
	@Override
	public common.Lazy getChildDecSite(final int i) {
		switch (i) {

		
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}
	
	/**
	 * The cacheKey is a synthesized-attribute index into the shared table; an unset slot gives
	 * null.
	 */
	@Override
	public common.Lazy getSynthesized(int cacheKey) {
		return synthesizedAttributes[cacheKey];
	}

	@Override
	public common.Lazy[] getLocalInheritedAttributes(int cacheKey) {
		return localInheritedAttributes[cacheKey];
	}

	@Override
	public common.Lazy[] getChildInheritedAttributes(int cacheKey) {
		// For cacheKey i__G_1 this gives null, because only row i_e was allocated.
		return childInheritedAttributes[cacheKey];
	}

	/**
	 * Builds a fresh node that keeps the token child exactly as stored and takes the expression
	 * child in undecorated form from the context, with the same location.
	 */
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_24_0(childAlignOf, context.childUndecoratedLazy(i_e), anno_silver_core_location);
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	/**
	 * Cannot be reached while hasForward is false; it throws if anything asks for a forward
	 * anyway.
	 */
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production " + getName() + " erroneously claimed to forward");
	}
	
	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	
	@Override
	public boolean getLocalIsForward(int key) {
		return localIsForward[key];
	}
	
	@Override
	public common.Lazy getLocal(int key) {
		return localAttributes[key];
	}
	
	@Override
	public common.Lazy getLocalDecSite(int key) {
		return localDecSites[key];
	}
	
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	
	@Override
	public final String getNameOfLocalAttr(int i) {
		return occurs_local[i];
	}
	
	@Override
	public String getName() {
		// Used in error messages, including the one in evalForward.
		return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_24_0";
	}
	
	@Override
	public final common.TypeRep getType() {
		// A new type object on each call, always the UnaryExpr_c base type.
		return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryExpr_c");
	}
	
	/**
	 * Runtime type information and reflection support for this production, shared through the
	 * static prodleton field.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_24_0> {
		
		@Override
		@SuppressWarnings("unchecked")
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_24_0 reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			// Names and ASTs are paired by position, so the two arrays must have equal length.
			assert(annotationNames.length == annotationASTs.length);
			
			int locationIndex = 0;
			
			// Check expected result type
			final common.TypeRep givenType = new common.BaseTypeRep(
				"edu:umn:cs:melt:ableC:concretesyntax:UnaryExpr_c");
			
			// Unification lets a resultType that is still open match UnaryExpr_c, while a
			// different concrete type fails here before any child is reified.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError(
					"reify is constructing " + resultType.toString() + 
					", but found " + givenType.toString() + 
					" production " + "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_24_0" + " AST.");
			}
			
			// Check number of children reified
			if (childASTs.length != 2) {
				// Only an exact count of two passes; both more and fewer children are rejected.
				throw new common.exceptions.SilverError(
					"Production " + "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_24_0" + 
					" expected " + 2 + " child(ren), but got " + childASTs.length + ".");
			}
			
			// Check annotation names
			final String[] expectedAnnotationNames = new String[] {
				"silver:core:location",
			};
			// The names must match the list exactly and in order, so the only accepted list is the
			// single location annotation.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError(
					"Production " + "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_24_0" + 
					" expected " + common.Util.namesToString(expectedAnnotationNames, "no") + 
					" annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			
			// Reify children
			Object anno_edu_alvetec_cs_melt_ableC_concretesyntax_UnaryExpr_c_alignOf = null;
			try {
				// childASTs[0] must reify as the alignof token type.
				anno_edu_alvetec_cs_melt_ableC_concretesyntax_UnaryExpr_c_alignOf = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:GNU_AlignOf_T"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				// Wraps the failure with the production and child name so the error shows which
				// child could not be rebuilt.
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_24_0", "_G_1", 2, 0, e);
			}
			Object anno_edu_alvetec_cs_melt_ableC_concretesyntax_UnaryExpr_c_e = null;
			try {
				// childASTs[1] is reified as a UnaryExpr_c, which may itself go through another
				// production's reify.
				anno_edu_alvetec_cs_melt_ableC_concretesyntax_UnaryExpr_c_e = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryExpr_c"), childASTs[1]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_24_0", "e", 2, 1, e);
			}
			
			// Reify annotations
			Object anno_silver_core_location = null;
			try {
				// Index 0 is safe to read because the name check above allows exactly one
				// annotation.
				anno_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_24_0", "silver:core:location", e);
			}
			
			// Build the node
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_24_0(anno_edu_alvetec_cs_melt_ableC_concretesyntax_UnaryExpr_c_alignOf, anno_edu_alvetec_cs_melt_ableC_concretesyntax_UnaryExpr_c_e, anno_silver_core_location);
		}
		
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_24_0 constructDirect(final Object[] children, final Object[] annos) {
			// Reads children and annotations in declaration order from the two arrays.
			int counter;
			
			counter = 0;
			final Object anno_edu_alvetec_cs_melt_ableC_concretesyntax_UnaryExpr_c_alignOf = children[counter];
			counter++;
			final Object anno_edu_alvetec_cs_melt_ableC_concretesyntax_UnaryExpr_c_e = children[counter];
			counter++;
			// Reset because annotations are numbered from 0 in their own array, separate from the
			// children.
			counter = 0;
			final Object anno_silver_core_location = annos[counter];
			counter++;
			
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_24_0(anno_edu_alvetec_cs_melt_ableC_concretesyntax_UnaryExpr_c_alignOf, anno_edu_alvetec_cs_melt_ableC_concretesyntax_UnaryExpr_c_e, anno_silver_core_location);
		}
		
		@Override
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_24_0";
		}
		
		@Override
		public common.RTTIManager.Nonterminalton<NUnaryExpr_c> getNonterminalton() {
			return NUnaryExpr_c.nonterminalton;
		}
		
		@Override
		public String getTypeUnparse() {
			// Signature text for display: the result type, the token, and the named expression
			// child.
			return " => top::UnaryExpr_c ::= '__alignof' e::UnaryExpr_c ";
		}
		
		@Override
		public int getChildCount() {
			return 2;
		}
		
		@Override
		public int getAnnoCount() {
			return 1;
		}
		
		@Override
		public String[] getOccursInh() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_24_0.occurs_inh;
		}
		
		@Override
		public String[] getChildTypes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_24_0.childTypes;
		}
		
		@Override
		public common.Lazy[][] getChildInheritedAttributes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_24_0.childInheritedAttributes;
		}
		
	}
	
	/**
	 * Single shared instance that getProdleton returns for every node of this production.
	 */
	public static final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_24_0> prodleton = new Prodleton();
	
	@Override
	public common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_24_0> getProdleton() {
		return prodleton;
	}
	
	/**
	 * Builds nodes from positional arrays: children 0 and 1, then annotation 0; originCtx is not
	 * used.
	 */
	public static final class Factory extends common.NodeFactory<NUnaryExpr_c> {
		
		@Override
		public final NUnaryExpr_c
			invoke(final common.OriginContext originCtx,
				final Object[] children,
				final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_24_0(children[0], children[1], annotations[0]);
		}
		
		@Override
		public final common.AppTypeRep
			getType() {
			// Curried type built from the inside out: a function of two positional arguments plus
			// the named location argument, applied in turn to the token type, UnaryExpr_c and
			// Location, giving UnaryExpr_c.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(
				new common.FunctionTypeRep(2, new String[] { "location",  }),
				new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:GNU_AlignOf_T")),
				new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryExpr_c")),
				new common.BaseTypeRep("silver:core:Location")),
				new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryExpr_c"));
		}
		
		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_24_0";
		}

	}

	public static final common.NodeFactory<NUnaryExpr_c> factory = new Factory();

	/**
	 * Must run before any node of this production is decorated; until then the ast slot is null
	 * and getSynthesized returns null for it.
	 */
	static void initProductionAttributeDefinitions() {
		// The slot key comes from the nonterminal's index for the `ast` attribute on UnaryExpr_c.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_UnaryExpr_c] =
		new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				
				// Wraps the child's `ast` lazily in an expression node and places that inside an
				// alignof node; neither node is unique, and the token child plays no part.
				return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PalignofExpr(false, new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PexprExpr(false, context.childDecoratedSynthesizedLazy(i_e, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_UnaryExpr_c)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// Finds the term this context decorates and reads its location annotation,
						// so the result carries the source position of the whole `__alignof`
						// expression; this runs only when the location thunk is forced.
						return ((silver.core.Alocation)common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
					}
				}));
			}
		};
	}
}
