/*
 * Builds and evaluates one node shape for an attribute list that grows by one: a left list h, a
 * comma token, and a trailing attribute t, plus a location annotation. Children are stored as
 * possibly deferred objects, forced on first use by their getters and then cached in place. The
 * static tables hold attribute definitions shared by every instance, and
 * initProductionAttributeDefinitions fills the ast entry, which puts t's ast at the end of h's ast
 * list. The nested Prodleton rebuilds a node from a reflective AST after checking type, child
 * count and annotation names, while Factory and constructDirect build one from plain arrays in the
 * order h, comma, t.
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

import edu.alvetec.cs.melt.ableC.concretesyntax.TComma_t;

import java.util.Arrays;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_29_0 extends NAttributeList_c {

	/**
	 * Child indices used by getChild, getChildLazy and the childInheritedAttributes table: 0 is h,
	 * 1 is the comma, 2 is t.
	 */
	public static final int i_h = 0;
	public static final int i__G_1 = 1;
	public static final int i_t = 2;
	/**
	 * Type names per child index, handed out by getChildTypes; the comma slot holds null.
	 */
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AttributeList_c", null, "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Attrib_c"};

	/**
	 * The arrays below are static, so every instance of this class reads the same attribute
	 * definitions instead of holding its own.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_29_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One entry per child index, three in all.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Only h and t get inherited-attribute tables, each sized by its own type's count; index 1
		// for the comma is left null, so getChildInheritedAttributes(1) returns null.
		childInheritedAttributes[i_h] = new Lazy[NAttributeList_c.num_inh_attrs];
		childInheritedAttributes[i_t] = new Lazy[NAttrib_c.num_inh_attrs];
	}

	//normal constructor
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_29_0(final NOriginInfo origin, final /*h::AttributeList_c*/ Object __ChildX_h, final /*_G_1::Comma_t*/ Object __ChildXComma, final /*t::Attrib_c*/ Object __ChildX_t, final /*location::silver:core:Location*/ Object __ANNO_silver_core_location) {
		// Delegates with __unique set to false.
		this(origin, false, __ChildX_h, __ChildXComma, __ChildX_t, __ANNO_silver_core_location);
	}
	//normal constructor (no origin)
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_29_0(final Object /*h::AttributeList_c*/ __ChildX_h, final Object /*_G_1::Comma_t*/ __ChildXComma, final Object /*t::Attrib_c*/ __ChildX_t, final Object /*location::silver:core:Location*/ __ANNO_silver_core_location) {
		this(null, __ChildX_h, __ChildXComma, __ChildX_t, __ANNO_silver_core_location);
	}
	//unique constructor (no origin)
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_29_0(final boolean __unique, final /*h::AttributeList_c*/ Object __ChildX_h, final /*_G_1::Comma_t*/ Object __ChildXComma, final /*t::Attrib_c*/ Object __ChildX_t, final /*location::silver:core:Location*/ Object __ANNO_silver_core_location) {
		this(null, __unique, __ChildX_h, __ChildXComma, __ChildX_t, __ANNO_silver_core_location);
	}
	//unique constructor
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_29_0(final NOriginInfo origin, final boolean __unique, final Object /*h::AttributeList_c*/ __ChildX_h, final Object /*_G_1::Comma_t*/ __ChildXComma, final Object /*t::Attrib_c*/ __ChildX_t, final Object /*location::silver:core:Location*/ __ANNO_silver_core_location) {
		// Children are kept exactly as given, forced or deferred; nothing is evaluated at
		// construction.
		super(__unique, __ANNO_silver_core_location);
		child_h = __ChildX_h;
		child_comma = __ChildXComma;
		child_t = __ChildX_t;
	}

	//h::AttributeList_c; see constructor
	private Object child_h;
	public final /*h::AttributeList_c*/ NAttributeList_c getChild_h() {
		// Util.demand forces a deferred value, and writing the result back into child_h means
		// later calls skip that work and getChildLazy then returns the forced node. A value of the
		// wrong type fails here with a ClassCastException, not at construction.
		final NAttributeList_c r = (/*h::AttributeList_c*/ NAttributeList_c) Util.demand(child_h);
		child_h = r;
		return r;
	}
	//_G_1::Comma_t; see constructor
	private Object child_comma;
	public final /*_G_1::Comma_t*/ TComma_t getChild__G_1() {
		// Same force-and-cache step as getChild_h, for the comma token at index 1.
		final TComma_t r = (/*_G_1::Comma_t*/ TComma_t) Util.demand(child_comma);
		child_comma = r;
		return r;
	}
	//t::Attrib_c; see constructor
	private Object child_t;
	public final /*t::Attrib_c*/ NAttrib_c getChild_t() {
		// Same force-and-cache step for t at index 2.
		final NAttrib_c r = (/*t::Attrib_c*/ NAttrib_c) Util.demand(child_t);
		child_t = r;
		return r;
	}
	//demands and returns the child at the given index
	@Override
	public Object getChild(final int i) {
		// Any index outside 0 to 2 yields null rather than an error.
		switch (i) {
			case 0: return getChild_h();
			case 1: return getChild__G_1();
			case 2: return getChild_t();
			default: return null;
		}
	}
	//deferred version of the above
	@Override
	public Object getChildLazy(final int i) {
		// Returns the stored field without forcing it, so the result is either still deferred or
		// already forced, depending on whether the matching getter has run.
		switch (i) {
			case 0: return child_h;
			case 1: return child_comma;
			case 2: return child_t;
			default: return null;
		}
	}
	//no child has a decoration site
	public Lazy getChildDecSite(final int i) {
		// Every index falls to the default, so this returns null for all children.
		switch (i) {
			default: return null;
		}
	}
	/**
	 * @return the number of children this node has
	 */
	@Override
	public final int getNumberOfChildren() { return 3; }
	public Lazy getSynthesized(final int index) {
		// An index past the array throws ArrayIndexOutOfBoundsException, and a slot with no
		// definition yet returns null.
		return synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(final int prod) {
		return localInheritedAttributes[prod];
	}
	public Lazy[] getChildInheritedAttributes(final int child) {
		return childInheritedAttributes[child];
	}
	public Node evalUndecorate(final DecoratedNode context) {
		// Rebuilds a plain node from the decorated context: children 0 and 2 come back undecorated
		// through the context, while the comma field and the location annotation are reused as
		// stored.
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_29_0(context.childUndecoratedLazy(0), child_comma, context.childUndecoratedLazy(2), anno_silver_core_location);
	}
	/**
	 * @return true if the production forwards
	 */
	@Override
	public boolean hasForward() {
		// Because this reports false, evalForward below is not meant to be reached and throws if
		// it is.
		return false;
	}
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_29_0 erroneously claimed to forward");
	}
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int index) {
		return localIsForward[index];
	}
	public Lazy getLocal(final int index) {
		return localAttributes[index];
	}
	public Lazy getLocalDecSite(final int index) {
		return localDecSites[index];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int attr) {
		return occurs_local[attr];
	}
	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_29_0";
	}
	@Override
	public final TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AttributeList_c"); }

	/**
	 * Until this runs, getSynthesized returns null for the ast slot, since the array starts empty.
	 */
	static void initProductionAttributeDefinitions() {
		//initializes the attribute definitions of all synthesized attributes of this production
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AttributeList_c] = new Lazy() {
			
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Appends two lists: h's ast list on the left and a one-element list holding t's
				// ast on the right, so if h's ast is [a, b] and t's is c the result is [a, b, c].
				// Both child values are passed as lazy values from childDecoratedSynthesizedLazy,
				// and the call gets a new OriginContext naming this node.
				return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append()))
					.invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(0,(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AttributeList_c)), new ConsCell(context.childDecoratedSynthesizedLazy(2,(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Attrib_c)), ConsCell.nil)}, null);
			}
			
		};
	}
	/**
	 * Reflective entry point shared by all instances; it checks an AST against this node shape and
	 * constructs a node from it.
	 */
	public final static class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_29_0> {
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_29_0 reify(final NAST __AST, final ConsCell __rules, final TypeRep __ty,
				final NAST[] __childASTs, final String[] __annoNames, final NAST[] __annoASTs) {
			// This runs only when assertions are enabled; otherwise a length mismatch is not
			// caught here.
			assert(__annoNames.length == __annoASTs.length);
			int __i = 0;
			final TypeRep __ty_check = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AttributeList_c");
			// Rejects a requested type that does not unify with AttributeList_c, before any child
			// is reified.
			if (!TypeRep.unify(__ty, __ty_check)) {
				throw new SilverError("reify is constructing " + __ty.toString() + ", but found " + __ty_check.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_29_0 AST.");
			}
			// Exactly three child ASTs are needed: h, the comma and t.
			if (__childASTs.length != 3) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_29_0 expected 3 child(ren), but got " + __childASTs.length + ".");
			}
			final String[] expectedAnnoNames = new String[1];
			__i = 0;
			expectedAnnoNames[__i] = "silver:core:location";
			__i++;
			// Arrays.equals compares order and length, so the names must be exactly one entry,
			// silver:core:location; extra, missing or renamed annotations are rejected.
			if (!Arrays.equals(__annoNames, expectedAnnoNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_29_0 expected " + Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " + Util.namesToString(__annoNames, "none") + ".");
			}
			
			Object __ChildX_h=null;
			try {
				// Each child is reified against its declared type, and any SilverException is
				// rethrown wrapped with the production name, child name, child count 3 and index,
				// here 0, so the error points at the failing child.
				__ChildX_h = Reflection.reify(__rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AttributeList_c"), __childASTs[0]);
			} catch (SilverException trace) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_29_0", "h", 3, 0, trace);
			}
			Object __ChildXComma=null;
			try {
				// The comma is reified as the Comma_t type from the parent package, at index 1.
				__ChildXComma = Reflection.reify(__rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Comma_t"), __childASTs[1]);
			} catch (SilverException trace) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_29_0", "_G_1", 3, 1, trace);
			}
			Object __ChildX_t=null;
			try {
				__ChildX_t = Reflection.reify(__rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Attrib_c"), __childASTs[2]);
			} catch (SilverException trace) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_29_0", "t", 3, 2, trace);
			}
			
			Object __ANNO_silver_core_location=null;
			try {
				// Index 0 holds the location, the only annotation name the check above allows.
				__ANNO_silver_core_location = Reflection.reify(__rules, new BaseTypeRep("silver:core:Location"), __annoASTs[0]);
			} catch (SilverException trace) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_29_0", "silver:core:location", trace);
			}
			// Uses the constructor without an origin, so the rebuilt node carries no origin
			// information.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_29_0(__ChildX_h, __ChildXComma, __ChildX_t, __ANNO_silver_core_location);
		}
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_29_0 constructDirect(final Object[] children, final Object[] annotations) {
			// Children are read by position in the order h, comma, t, and the counter restarts at
			// 0 for the annotations; arrays shorter than 3 children or 1 annotation throw
			// ArrayIndexOutOfBoundsException.
			int counter = 0;
			final /*h::AttributeList_c*/ Object __ChildX_h = children[counter];
			counter++;
			final /*_G_1::Comma_t*/ Object __ChildXComma = children[counter];
			counter++;
			final /*t::Attrib_c*/ Object __ChildX_t = children[counter];
			counter++;
			counter = 0;
			final /*location::silver:core:Location*/ Object __ANNO_silver_core_location = annotations[counter];
			counter++;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_29_0(__ChildX_h, __ChildXComma, __ChildX_t, __ANNO_silver_core_location);
		}
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_29_0";
		}
		public RTTIManager.Nonterminalton<NAttributeList_c> getNonterminalton() {
			return NAttributeList_c.nonterminalton;
		}
		public String getTypeUnparse() {
			// Signature text for display, matching the three children and the AttributeList_c
			// result.
			return " => top::AttributeList_c ::= h::AttributeList_c ',' t::Attrib_c ";
		}
		public int getChildCount() {
			return 3;
		}
		public int getAnnoCount() {
			return 1;
		}
		/**
		 * occurs_inh is not declared in this class; it comes from a supertype.
		 */
		public String[] getOccursInh() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_29_0.occurs_inh;
		}
		public String[] getChildTypes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_29_0.childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_29_0.childInheritedAttributes;
		}
	}
	/**
	 * Single shared instance, returned by getProdleton for every node.
	 */
	public final static RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_29_0> prodleton = new Prodleton();
	@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_29_0> getProdleton() {
		return prodleton;
	}
	public final static class Factory extends NodeFactory<NAttributeList_c> {
		@Override
		public final NAttributeList_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Children and the annotation are taken by fixed position, as in constructDirect;
			// originCtx is not passed to the constructor.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_29_0(children[0], children[1], children[2], annotations[0]);
		}
		/**
		 * Curried type of the constructor: h, the comma, t and the named location annotation as
		 * arguments, nested left to right, with AttributeList_c as the result.
		 */
		@Override
		public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AttributeList_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Comma_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Attrib_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AttributeList_c")); }
		@Override
		public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_29_0"; }
	}
	/**
	 * Shared factory instance, used where nodes are built from argument arrays instead of a
	 * reflective AST.
	 */
	public final static NodeFactory<NAttributeList_c> factory = new Factory();
}
