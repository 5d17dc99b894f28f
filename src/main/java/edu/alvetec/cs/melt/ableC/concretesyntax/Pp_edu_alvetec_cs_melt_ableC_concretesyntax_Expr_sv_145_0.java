/*
 * Defines one concrete-syntax production for an exclusive-or expression: a left ExclusiveOrExpr_c,
 * an ExclusiveOrOp_c operator and a right AndExpr_c, plus a location annotation. Nodes come from
 * the constructors, the Factory (which takes arrays of children and annotations) or the Prodleton
 * (which reifies a generic AST and checks its shape first). Children are kept as unevaluated
 * objects and forced only when a getter asks for them. Attribute equations live in static Lazy
 * tables that all instances share, and initProductionAttributeDefinitions fills them. In those
 * equations the operator child receives both operands' ASTs and the location, and the whole
 * expression's ast comes back from the operator.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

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
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_145_0 extends NExclusiveOrExpr_c {

	// Child indices:
	public static final int i_l = 0;
	public static final int i_op = 1;
	public static final int i_r = 2;


	// Children types
	public static final String[] childTypes = {
		"edu:umn:cs:melt:ableC:concretesyntax:ExclusiveOrExpr_c",
		"edu:umn:cs:melt:ableC:concretesyntax:ExclusiveOrOp_c",
		"edu:umn:cs:melt:ableC:concretesyntax:AndExpr_c"
	};

	// Number of local attributes
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_145_0;


	/**
	 * Shared factory that builds this production when it is applied to a children array and an
	 * annotations array; see Factory.invoke for the slot order.
	 */
	public static final NodeFactory<NExclusiveOrExpr_c> factory;

	static { factory = new Factory(); }

	
	/**
	 * The constructor for {@link Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_145_0}.
	 * @param a_silver_core_location - Annotation child silver:core:location
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_145_0(
			final NOriginInfo origin,
			final boolean isUniqueInvocation,
			
			final Object c_l,
			final Object c_op,
			final Object c_r,
			final Object a_silver_core_location
	) {
		// The superclass stores the location annotation; evalUndecorate later reads it back as
		// anno_silver_core_location.
		super(isUniqueInvocation, a_silver_core_location);
		
		// Setup child thunks
		this.child_l = c_l;
		this.child_op = c_op;
		this.child_r = c_r;
	}
	
	/**
	 * The constructor for {@link Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_145_0}.
	 * @param a_silver_core_location - Annotation child silver:core:location
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_145_0(
			final NOriginInfo origin,
			
			final Object c_l,
			final Object c_op,
			final Object c_r,
			final Object a_silver_core_location
	) {
		// Defaults isUniqueInvocation to false.
		this(origin, false, c_l, c_op, c_r, a_silver_core_location);
	}
	

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_145_0(
			final boolean isUniqueInvocation,
			
			final Object c_l,
			final Object c_op,
			final Object c_r,
			final Object a_silver_core_location) {
		// Passes a null origin through to the full constructor.
		this(null, isUniqueInvocation, c_l, c_op, c_r, a_silver_core_location);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_145_0(
			
			final Object c_l,
			final Object c_op,
			final Object c_r,
			final Object a_silver_core_location) {
		// Used by reify, constructDirect and Factory.invoke: null origin and not a unique
		// invocation.
		this(null, c_l, c_op, c_r, a_silver_core_location);
	}

	
	
	public final NExclusiveOrExpr_c getChild_l() {
		// Util.demand forces the stored thunk, and the result is written back so later calls skip
		// the forcing. The cast throws ClassCastException if the child is not an
		// NExclusiveOrExpr_c.
		final NExclusiveOrExpr_c result = (NExclusiveOrExpr_c) Util.demand(child_l);
		this.child_l = result;
		return result;
	}
	/**
	 * Holds either the original thunk or, after the first getChild_l call, the forced value.
	 */
	private Object child_l;
	
	
	
	
	public final NExclusiveOrOp_c getChild_op() {
		final NExclusiveOrOp_c result = (NExclusiveOrOp_c) Util.demand(child_op);
		this.child_op = result;
		return result;
	}
	private Object child_op;
	
	
	
	
	public final NAndExpr_c getChild_r() {
		final NAndExpr_c result = (NAndExpr_c) Util.demand(child_r);
		this.child_r = result;
		return result;
	}
	private Object child_r;
	
	
	@Override
	public Object getChild(final int index) {
		// Maps the fixed indices 0, 1 and 2 to the forcing getters; any other index yields null
		// instead of throwing.
		switch (index) {
			case i_l: return this.getChild_l();
			case i_op: return this.getChild_op();
			case i_r: return this.getChild_r();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(int index) {
		// Returns the raw field without forcing it, so the result is a thunk or a value depending
		// on whether the matching getter has already run.
		switch (index) {
			case i_l: return this.child_l;
			case i_op: return this.child_op;
			case i_r: return this.child_r;
			default: return null;
		}
	}
	
	
	

	// Children inherited decoration sites
	
	public Lazy getChildDecSite(final int index) {
		// None of the three children has an inherited decoration site, so every index returns
		// null.
		switch(index) {
			
		default: return null;
		}
	}

	
	@Override
	public final int getNumberOfChildren() {
		// Must stay equal to the length of childTypes and the first dimension of
		// childInheritedAttributes.
		return 3;
	}

	
	/**
	 * Sized to the nonterminal's inherited-attribute count, but no entry is ever assigned because
	 * this production does not forward.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NExclusiveOrExpr_c.num_inh_attrs];
	
	
	// Synthesized attributes values
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	
	/**
	 * Indexes the shared static table; an entry is null until initProductionAttributeDefinitions
	 * assigns it.
	 */
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	
	
	// Children inherited attributes values
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	
	static {
	// Each row is sized by that child's own nonterminal, because Init indices such as leftExpr on
	// ExclusiveOrOp_c are numbered per nonterminal.
	childInheritedAttributes[i_l] = new Lazy[NExclusiveOrExpr_c.num_inh_attrs];
	childInheritedAttributes[i_op] = new Lazy[NExclusiveOrOp_c.num_inh_attrs];
	childInheritedAttributes[i_r] = new Lazy[NAndExpr_c.num_inh_attrs];
	}
	
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	
	
	/**
	 * All per-local tables below are sized by num_local_attrs from Init, so any key passed to
	 * their getters must be below that count.
	 */
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	
	

	public static final boolean[] localIsForward =  new boolean[num_local_attrs];
	

	// Inherited attributes context type variables
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	public static final class Factory extends NodeFactory<NExclusiveOrExpr_c> {
		@Override
		public final NExclusiveOrExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Children go in order l, op, r, and annotations[0] is the location. Shorter arrays
			// throw ArrayIndexOutOfBoundsException. originCtx is not used.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_145_0(children[0], children[1], children[2], annotations[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// Curried type: a function of 3 positional arguments and one named argument, location,
			// applied in turn to the three child types and Location, with ExclusiveOrExpr_c as the
			// result.
			return
			new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{"location"}),
					new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ExclusiveOrExpr_c")),
					new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ExclusiveOrOp_c")),
					new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AndExpr_c")),
					new BaseTypeRep("silver:core:Location")),
						new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ExclusiveOrExpr_c"));
		}
		
		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_145_0";
		}
	}

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Rebuilds an undecorated copy with children that stay lazy and the same location
		// annotation, so undecorating does not force any subtree.
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_145_0(
				
				
				context.childUndecoratedLazy(0),
				
				
				context.childUndecoratedLazy(1),
				
				
				context.childUndecoratedLazy(2),
				
				this.anno_silver_core_location);
	}

	@Override
	public boolean hasForward() {
		// With false here, evalForward below should never be called, and it throws if it is.
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_145_0 erroneously claimed to forward");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	

	@Override
	public boolean getLocalIsForward(int key) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_145_0.localIsForward[key];
	}
	
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	
	@Override
	public Lazy getLocal(int key) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_145_0.localAttributes[key];
	}
	
	
	
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

	
	@Override
	public Lazy getLocalDecSite(int key) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_145_0.localDecSites[key];
	}
	
	
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_145_0.occurs_local[index];
	}

	/**
	 * Entries stay null unless assigned elsewhere; getNameOfLocalAttr returns whatever is stored.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];

	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_145_0";
	}
	
	@Override
	public final TypeRep getType() {
		// A fresh BaseTypeRep is built on every call, and it always names ExclusiveOrExpr_c.
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ExclusiveOrExpr_c");
	}

	/**
	 * Single runtime type-info object that the reflection machinery uses to reify and construct
	 * this production.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_145_0> prodleton;
	static { prodleton = new Prodleton(); }
	@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_145_0> getProdleton() { return prodleton; }
	
	public final static class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_145_0> {
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_145_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checked only when Java assertions are enabled; without them, a mismatch would
			// surface later as an index error or a name mismatch.
			assert annotationNames.length == annotationASTs.length;
			
			// Declare annotation variables and default values if any
			@SuppressWarnings("unused") int ia_silver_core_location = 0;
			
			// Type unification to check if reification matches the expected type
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ExclusiveOrExpr_c");
			// resultType may contain type variables, so unification rather than equality decides
			// whether the requested type accepts ExclusiveOrExpr_c.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_145_0 AST.");
			}
			
			// Check that the correct number of children is reified
			if (childASTs.length != 3) { 
				 // The count is checked before any child is touched, so childASTs[0..2] below are
				 // always in range.
				 throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_145_0 expected 3 child(ren), but got " + childASTs.length + ".");
			}
			
			// Check that the correct annotations are reified
			final String[] expectedAnnotationNames = {
				"silver:core:location",
			};
			// Requires exactly one annotation named silver:core:location. An extra, missing or
			// differently named annotation fails here.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_145_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			
			// Reify children
			Object c_l = null;
			Object c_op = null;
			Object c_r = null;
			Object a_silver_core_location = null;
			
			// Each child is reified against its declared type. A failure is wrapped with the
			// child's name, the child count 3 and its index (0 for l), so the trace shows which
			// subtree failed.
			try {
				c_l = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ExclusiveOrExpr_c"), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_145_0", "l", 3, 0, e);
			}
			
			
			
			try {
				c_op = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ExclusiveOrOp_c"), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_145_0", "op", 3, 1, e);
			}
			
			
			
			try {
				c_r = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AndExpr_c"), childASTs[2]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_145_0", "r", 3, 2, e);
			}
			
			
			
			try {
				// Safe to index 0 because the name check above guaranteed exactly one annotation.
				a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (final SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_145_0", "silver:core:location", e);
			}
			
			
			
			// The reified values are passed as ready objects, so the getters' demand calls just
			// return them.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_145_0(
					c_l,
					c_op,
					c_r,
					a_silver_core_location
			);
		}
	
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_145_0 constructDirect(final Object[] children, final Object[] annos) {
			// Reads children in slot order l, op, r, the same order as Factory.invoke.
			int counter = 0;
			final Object c_l = children[counter];
			counter++;
			final Object c_op = children[counter];
			counter++;
			final Object c_r = children[counter];
			counter++;
	
			// Annotations have their own array, so the counter restarts at 0 for the location.
			counter = 0;
			final Object a_silver_core_location = annos[counter];
			counter++;
	
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_145_0(
					c_l,
					c_op,
					c_r,
					a_silver_core_location
			);
		}
	
		@Override
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_145_0";
		}
		
		@Override
		public RTTIManager.Nonterminalton<NExclusiveOrExpr_c> getNonterminalton() {
			return NExclusiveOrExpr_c.nonterminalton;
		}
	
		@Override
		public String getTypeUnparse() {
			// Human-readable signature of this production, used when type information is printed.
			return " => top::ExclusiveOrExpr_c ::= l::ExclusiveOrExpr_c op::ExclusiveOrOp_c r::AndExpr_c ";
		}
	
		@Override
		public int getChildCount() {
			return 3;
		}
		
		@Override
		public int getAnnoCount()  {
			return 1;
		}
		
		@Override
		public String[] getOccursInh() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_145_0.occurs_inh;
		}
		
		@Override
		public String[] getChildTypes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_145_0.childTypes; }
		
		@Override
		public Lazy[][] getChildInheritedAttributes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_145_0.childInheritedAttributes; }
	
	}
	

	
	
	
	
	
	
	/**
	 * Fills the shared static tables; before it runs, getSynthesized and the child inherited
	 * lookups return null for these attributes.
	 */
	static final void initProductionAttributeDefinitions() {
		
		
		
		// The ast of the whole expression is whatever the operator child synthesizes. The operator
		// builds it from the leftExpr and rightExpr values supplied below.
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ExclusiveOrExpr_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(i_op).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ExclusiveOrOp_c);
			}
		};
		// The operator receives the left operand's ast as its inherited leftExpr.
		childInheritedAttributes[i_op][Init.edu_alvetec_cs_melt_ableC_concretesyntax_leftExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ExclusiveOrOp_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(i_l).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ExclusiveOrExpr_c);
			}
		};
		// The operator receives the right operand's ast (an AndExpr_c) as its inherited rightExpr.
		childInheritedAttributes[i_op][Init.edu_alvetec_cs_melt_ableC_concretesyntax_rightExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ExclusiveOrOp_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(i_r).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AndExpr_c);
			}
		};
		// exprLocation is the location annotation of the term that was decorated, found through
		// PgetTermThatWasDecorated with a new OriginContext for this node and then cast to
		// Alocation.
		childInheritedAttributes[i_op][Init.edu_alvetec_cs_melt_ableC_concretesyntax_exprLocation__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ExclusiveOrOp_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((Alocation)Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
			}
		};
		
	}
	
}
