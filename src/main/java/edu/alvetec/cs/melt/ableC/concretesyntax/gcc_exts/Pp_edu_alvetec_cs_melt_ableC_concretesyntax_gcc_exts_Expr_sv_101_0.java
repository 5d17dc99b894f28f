/*
 * Represents one MemberDesignator_c production node of the shape `d '->' id`, holding its three
 * children and a location annotation. Children are stored as possibly unevaluated objects and
 * replaced by their forced values on first access. The attribute tables are static and shared by
 * every instance, while per-node values come through the DecoratedNode passed to each Lazy. The
 * only attribute this file defines is the ast, which builds a PderefMemberDesignator from the ast
 * of `d` and of `id`. Nodes are built directly by constructors, by the Factory from positional
 * arrays, or by the Prodleton's reify from a NAST after checking its type, child count and
 * annotation names.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PderefMemberDesignator;
import edu.alvetec.cs.melt.ableC.concretesyntax.NIdentifier_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TPtrDot_t;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_101_0 extends NMemberDesignator_c {
	/**
	 * Child positions 0 to 2 index the getChild switches, childASTs in reify and the
	 * childInheritedAttributes rows; index 1 is the `->` token.
	 */
	public final static int i_d = 0;
	public final static int i__G_1 = 1;
	public final static int i_id = 2;
	
	/**
	 * The null entry at index 1 matches the terminal child, which gets no inherited-attribute row
	 * in the static block below.
	 */
	public final static String[] childTypes = {"edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:MemberDesignator_c", null, "edu:umn:cs:melt:ableC:concretesyntax:Identifier_c"};
	
	/**
	 * The count from Init sizes every local-attribute array below, so occurs_local and these
	 * tables always have the same length.
	 */
	public final static int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_101_0;
	public final static String[] occurs_local = new String[num_local_attrs];
	
	/**
	 * Each slot stays null until initProductionAttributeDefinitions fills it, and getSynthesized
	 * returns that null for any unfilled key.
	 */
	public final static Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public final static Lazy[][] childInheritedAttributes = new Lazy[3][];
	
	public final static Lazy[] localAttributes = new Lazy[num_local_attrs];
	public final static Lazy[] localDecSites = new Lazy[num_local_attrs];
	public final static Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public final static Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public final static boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Holds -1 for each of the three children.
	 */
	public final static int[] childInhContextTypeVars = new int[] {-1,-1,-1};
	public final static int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
	
		// Only children 0 and 2 get arrays here, each sized by its own nonterminal's
		// inherited-attribute count; row 1 stays null.
		childInheritedAttributes[i_d] = new Lazy[NMemberDesignator_c.num_inh_attrs];
		childInheritedAttributes[i_id] = new Lazy[NIdentifier_c.num_inh_attrs];
	}
	
	/**
	 * Each field holds either a thunk or an already demanded value; the typed getters overwrite it
	 * with the demanded result.
	 */
	private Object d;
	private Object op;
	private Object id;
	
	/**
	 * The origin argument is accepted but not stored; location is handed to the superclass.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_101_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object d, final Object op, final Object id, final Object location) {
		super(isUniqueInvocation, location);
		
		this.d = d;
		this.op = op;
		this.id = id;
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_101_0(final NOriginInfo origin, final Object d, final Object op, final Object id, final Object location) {
		this(origin, false, d, op, id, location);
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_101_0(final boolean isUniqueInvocation, final Object d, final Object op, final Object id, final Object location) {
		this(null, isUniqueInvocation, d, op, id, location);
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_101_0(final Object d, final Object op, final Object id, final Object location) {
		this(null, d, op, id, location);
	}
	/**
	 * Util.demand forces the stored object, and writing it back means later calls return the
	 * cached node without evaluating again; a value of the wrong type fails at the cast.
	 */
	public final NMemberDesignator_c getChild_d() {
		final NMemberDesignator_c result = (NMemberDesignator_c) Util.demand(d);
		d = result;
		return result;
	}
	public final TPtrDot_t getChild__G_1() {
		final TPtrDot_t result = (TPtrDot_t) Util.demand(op);
		op = result;
		return result;
	}
	public final NIdentifier_c getChild_id() {
		final NIdentifier_c result = (NIdentifier_c) Util.demand(id);
		id = result;
		return result;
	}
	
	public final int getNumberOfChildren() {
		return 3;
	}
	/**
	 * Unlike getChild, this returns the stored object unforced, so callers may receive a thunk;
	 * any index outside 0 to 2 yields null.
	 */
	public Object getChildLazy(int index) {
		switch(index) {
			case i_d: return d;
			case i__G_1: return op;
			case i_id: return id;
			default: return null;
		}
	}
	public Object getChild(int index) {
		switch(index) {
			case i_d: return getChild_d();
			case i__G_1: return getChild__G_1();
			case i_id: return getChild_id();
			default: return null;
		}
	}
	/**
	 * No child has a declaration site, so every index returns null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}
	public Lazy getSynthesized(final int key) {
		return synthesizedAttributes[key];
	}
	public Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int childIndex) {
		return childInheritedAttributes[childIndex];
	}
	
	/**
	 * Children 0 and 2 come from the context's undecorated views, while the `->` token is reused
	 * exactly as stored and the location annotation is copied over.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_101_0(
			context.childUndecoratedLazy(0),
			op,
			context.childUndecoratedLazy(2),
			anno_silver_core_location
		);
	}
	
	public boolean hasForward() {
		return false;
	}
	/**
	 * Reached only if a caller ignores hasForward, which always returns false for this production.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_101_0 erroneously claimed to forward");
	}
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int local) {
		return localIsForward[local];
	}
	public Lazy getLocal(final int local) {
		return localAttributes[local];
	}
	public Lazy getLocalDecSite(final int local) {
		return localDecSites[local];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_101_0";
	}
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:MemberDesignator_c");
	}
	/**
	 * Fills the single ast slot; the `->` token child is not read, and false is passed as the
	 * first constructor argument.
	 */
	static void initProductionAttributeDefinitions() {
	
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_MemberDesignator_c] = new Lazy() { 
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Both child values are requested lazily through the context, so the ast of `d`
				// and of `id` is computed only when the new node demands it.
				return new PderefMemberDesignator(
					false	,
					context.childDecoratedSynthesizedLazy(i_d, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_MemberDesignator_c)	,
					context.childDecoratedSynthesizedLazy(i_id, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Identifier_c)	);
			}
		};
	}
	
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_101_0> {
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_101_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
	
			// Bind 'location' in case its defined and we need its value
			int locationIndex = 0;
			
	
			// Verify that the production we're reifying for actually has the resultType given
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:MemberDesignator_c");
			// Unification lets a resultType that is still a type variable match
			// MemberDesignator_c; any other concrete type throws before any child is reified.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_101_0 AST.");
			}
	
			// Short form for children
			if(childASTs.length != 3) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_101_0 expected 3 child(ren), but got " + childASTs.length + ".");
			}
	
			// Short form for annotations
			final String[] expectedAnnotationNames = {"silver:core:location"};
			// Arrays.equals needs the same length and order, so an empty annotationNames array or
			// any extra annotation is rejected.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_101_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			
			Object child0 = null;
			Object child1 = null;
			Object child2 = null;
			Object anno3 = null;
	
			// Each child is reified against its expected type, and a failure is rewrapped with the
			// child name, the arity 3 and its index so the trace shows which child failed.
			try {
				child0 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:MemberDesignator_c"), childASTs[i_d]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_101_0", "d", 3, i_d, e);
			}
			try {
				// The token child is reified as the PtrDot_t terminal type, not as a nonterminal.
				child1 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PtrDot_t"), childASTs[i__G_1]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_101_0", "_G_1", 3, i__G_1, e);
			}
			try {
				child2 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c"), childASTs[i_id]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_101_0", "id", 3, i_id, e);
			}
			
			try {
				anno3 = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[locationIndex]);
			} catch(SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_101_0", "silver:core:location", e);
			}
	
			// Uses the four-argument constructor, so origin is null and isUniqueInvocation is
			// false.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_101_0(child0, child1, child2, anno3);
		}
		/**
		 * Performs no checks: children 0 to 2 and annos[0] are read by position, and shorter
		 * arrays throw ArrayIndexOutOfBoundsException; counter restarts at 0 for the annotations.
		 */
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_101_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object child0 = children[counter];
			counter++;
			final Object child1 = children[counter];
			counter++;
			final Object child2 = children[counter];
			counter++;
			
			counter = 0;
			final Object anno0 = annos[counter];
			counter++;
			
	
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_101_0(child0, child1, child2, anno0);
		}
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_101_0";
		}
		public RTTIManager.Nonterminalton<NMemberDesignator_c> getNonterminalton() {
			return NMemberDesignator_c.nonterminalton;
		}
		public String getTypeUnparse() {
			// Gives the production's signature as text, showing the `->` token between the two
			// named children.
			return " => top::MemberDesignator_c ::= d::MemberDesignator_c '->' id::Identifier_c ";
		}
		public int getChildCount() {
			return 3;
		}
		public int getAnnoCount() {
			return 1;
		}
		/**
		 * Returns occurs_inh, which is not declared in this class and so comes from the inherited
		 * type.
		 */
		public String[] getOccursInh() {
			return occurs_inh;
		}
		public String[] getChildTypes() {
			return childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_101_0> getProdleton() {
		return prodleton;
	}
	/**
	 * A single shared Prodleton; getProdleton returns this same object for every instance.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_101_0> prodleton = new Prodleton();

	public static final class Factory extends NodeFactory<NMemberDesignator_c> {
		/**
		 * originCtx is not used; children are taken positionally as d, op, id and annotations[0]
		 * as location, matching the constructor order.
		 */
		public final NMemberDesignator_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_101_0(children[0], children[1], children[2], annotations[0]);
		}
		public final AppTypeRep getType() {
			// Describes a curried function: FunctionTypeRep with 3 parameters and the named
			// location parameter is applied in turn to the three child types, then Location, then
			// the MemberDesignator_c result.
			return new AppTypeRep(
				new AppTypeRep(
					new AppTypeRep(
						new AppTypeRep(
							new AppTypeRep(
								new FunctionTypeRep(
									3,
									new String[]{"location"}
								),
								new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:MemberDesignator_c")
							),
							new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PtrDot_t")
						),
						new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c")
					),

					new BaseTypeRep("silver:core:Location")
				),
				new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:MemberDesignator_c")
			);
		}

		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_101_0";
		}
	}

	/**
	 * One shared Factory instance serves every caller.
	 */
	public static final NodeFactory<NMemberDesignator_c> factory = new Factory();
}
