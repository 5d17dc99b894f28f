/*
 * Defines one Silver parse-tree production, where an InitDeclaratorList_c is built from a shorter
 * InitDeclaratorList_c, a comma terminal and one InitDeclarator_c, so longer lists grow to the
 * left one declarator at a time. Instances hold the three children, which may start unevaluated,
 * and the annotation value. Shared static tables describe the production's attributes to the
 * runtime. initProductionAttributeDefinitions fills in the declaredIdents and ast equations, and
 * each one appends the right child's contribution after the left list's. Nodes are made either
 * directly through the constructors and Factory, or from an AST through the Prodleton's reify.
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

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_620_0 extends NInitDeclaratorList_c {
	/**
	 * Child slot indices, matching the switch cases in getChild and getChildLazy and the positions
	 * in childTypes and childInheritedAttributes.
	 */
	public static final int i_h = 0;
	public static final int i__G_1 = 1;
	public static final int i_t = 2;
	// InitDeclaratorList ::= h::InitDeclaratorList ',' t::InitDeclarator
	public static final String[] childTypes = {
		"edu:umn:cs:melt:ableC:concretesyntax:InitDeclaratorList_c",
		null,
		"edu:umn:cs:melt:ableC:concretesyntax:InitDeclarator_c"
	};
	/**
	 * Sized from a shared Init counter, so the local-attribute arrays below all have this same
	 * length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_620_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Static, so shared by every node of this production, and indexed by the nonterminal's
	 * synthesized-attribute numbers; entries stay null until initProductionAttributeDefinitions
	 * runs.
	 */
	public static final Lazy[/*num_syn_attrs*/] synthesizedAttributes = new Lazy[NInitDeclaratorList_c.num_syn_attrs];
	/**
	 * One row per child; the comma terminal at index 1 has a null row because it takes no
	 * inherited attributes.
	 */
	public static final Lazy[/*num_children*/][/*num_inh_attrs*/] childInheritedAttributes = 
		{new Lazy[NInitDeclaratorList_c.num_inh_attrs], 
		null, 
		new Lazy[NInitDeclarator_c.num_inh_attrs]};
	public static final Lazy[/*num_local*/] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[/*num_local*/] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[/*num_local*/][/*num_inh_attrs*/] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[/*num_inh*/] forwardInheritedAttributes = new Lazy[NInitDeclaratorList_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Entry -1 for each of the three children; no child's inherited context is tied to a type
	 * variable.
	 */
	public static final int[] childInhContextTypeVars = {-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each child holds either a finished value or a deferred one until its typed getter demands
	 * it.
	 */
	private Object child_h;
	private Object child__G_1;
	private Object child_t;
	
	/**
	 * The origin argument is taken but not passed on, and the location annotation goes to the
	 * superclass.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_620_0(final NOriginInfo origin,final boolean isUniqueInvocation, final Object c_h, final Object c__G_1, final Object c_t,final Object a_silver_core_location) {
		super(isUniqueInvocation,a_silver_core_location);
		this.child_h = c_h;
		this.child__G_1 = c__G_1;
		this.child_t = c_t;
	}

	/**
	 * The shorter constructors fill in isUniqueInvocation as false and origin as null, then
	 * delegate to the full one.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_620_0(final NOriginInfo origin, final Object c_h, final Object c__G_1, final Object c_t,final Object a_silver_core_location) {
		this(origin,false,c_h,c__G_1,c_t,a_silver_core_location);
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_620_0(final boolean isUniqueInvocation, final Object c_h, final Object c__G_1, final Object c_t,final Object a_silver_core_location) {
		this(null,isUniqueInvocation,c_h,c__G_1,c_t,a_silver_core_location);
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_620_0(final Object c_h, final Object c__G_1, final Object c_t,final Object a_silver_core_location) {
		this(null,c_h,c__G_1,c_t,a_silver_core_location);
	}
	public final NInitDeclaratorList_c getChild_h() {
		final NInitDeclaratorList_c result;
		// Util.demand forces a deferred child, and storing the result back means later calls skip
		// forcing it again; the cast fails if the child is not of the expected type.
		result = (NInitDeclaratorList_c) Util.demand(child_h);
		child_h = result;
		return result;
	}
	public final TComma_t getChild__G_1() {
		final TComma_t result;
		result = (TComma_t) Util.demand(child__G_1);
		child__G_1 = result;
		return result;
	}
	public final NInitDeclarator_c getChild_t() {
		final NInitDeclarator_c result;
		result = (NInitDeclarator_c) Util.demand(child_t);
		child_t = result;
		return result;
	}
	/**
	 * Indices outside 0 to 2 return null rather than throwing; this form forces the child, while
	 * getChildLazy returns the stored object as it is.
	 */
	public Object getChild(final int index) {
		switch (index) {
		case 0:
			return this.getChild_h();
		case 1:
			return this.getChild__G_1();
		case 2:
			return this.getChild_t();
		default:
			return null;
		}
	}

	public Object getChildLazy(final int index) {
		switch (index) {
		case 0:
			return this.child_h;
		case 1:
			return this.child__G_1;
		case 2:
			return this.child_t;
		default:
			return null;
		}
	}

	/**
	 * Every index returns null, because no child of this production has a declaration site.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		default:
			return null;
		}
	}

	/**
	 * Must agree with the three child fields, childTypes, and the count that reify checks.
	 */
	public final int getNumberOfChildren() {
		return 3;
	}

	/**
	 * Reads the shared static table, so it returns null for an attribute whose equation has not
	 * been installed.
	 */
	public Lazy getSynthesized(final int index) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_620_0.synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_620_0.localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_620_0.childInheritedAttributes[key];
	}

	/**
	 * Rebuilds a plain node: both nonterminal children are taken undecorated from the context,
	 * while the comma terminal and the location are reused from this node.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_620_0(context.childUndecoratedLazy(0),this.child__G_1,context.childUndecoratedLazy(2),this.anno_silver_core_location);
	}

	/**
	 * No forwarding, so evalForward should never be reached; if it is, it throws an internal
	 * error.
	 */
	public boolean hasForward() {
		return false;
	}

	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_620_0 erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes() {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_620_0.forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_620_0.localIsForward[key];
	}

	public Lazy getLocal(final int key) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_620_0.localAttributes[key];
	}

	public Lazy getLocalDecSite(final int key) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_620_0.localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_620_0.num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_620_0.occurs_local[index];
	}

	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_620_0";
	}

	/**
	 * The type is always the base type InitDeclaratorList_c, which has no type parameters.
	 */
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitDeclaratorList_c");
	}

	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_620_0> {
		/**
		 * Builds a node from an AST after checking that the requested type unifies with
		 * InitDeclaratorList_c, that there are exactly three children, and that the annotations
		 * are exactly the single location annotation, in that order.
		 */
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_620_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final int ia_silver_core_location = 0;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitDeclaratorList_c");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_620_0 AST.");
			}
			if (childASTs.length != 3) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_620_0 expected 3 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {"silver:core:location"};
			// Arrays.equals is order- and length-sensitive, so a missing, extra or renamed
			// annotation is rejected.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_620_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_h = null;
			Object c__G_1;
			// The children are reified in order 0, 1, 2, and a failure is rewrapped with the
			// child's name and index so the error shows which part of the AST was bad.
			try {
				c_h = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitDeclaratorList_c"), childASTs[0]);
				c__G_1 = null;
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_620_0", "h", childASTs.length, 0, e);
			}
			Object c_t;
			try {
				c__G_1 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Comma_t"), childASTs[1]);
				c_t = null;
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_620_0", "_G_1", childASTs.length, 1, e);
			}
			Object a_silver_core_location;
			try {
				c_t = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitDeclarator_c"), childASTs[2]);
				a_silver_core_location = null;
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_620_0", "t", childASTs.length, 2, e);
			}
			// The location annotation is reified last, from annotationASTs[0], and failures are
			// reported with the annotation name instead of a child index.
			try {
				a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_620_0", "silver:core:location", e);
			}
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_620_0(c_h, c__G_1, c_t, a_silver_core_location);
		}

		/**
		 * Reads the children positionally, h then the comma then t, then resets the counter to
		 * read the annotations array from its start; there are no type or count checks here,
		 * unlike reify.
		 */
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_620_0 constructDirect(Object[] children, Object[] annos) {
			int counter = 0;
			Object c_h = children[counter]; ++counter;
			Object c__G_1 = children[counter]; ++counter;
			Object c_t = children[counter]; ++counter;
			counter = 0;
			Object a_silver_core_location = annos[counter]; ++counter;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_620_0(c_h, c__G_1, c_t, a_silver_core_location);
		}
		public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_620_0"; }
		public RTTIManager.Nonterminalton<NInitDeclaratorList_c> getNonterminalton() { return NInitDeclaratorList_c.nonterminalton; }
		/**
		 * Unparsed signature used for reporting, with the comma shown as its literal token.
		 */
		public String getTypeUnparse() { return " => top::InitDeclaratorList_c ::= h::InitDeclaratorList_c ',' t::InitDeclarator_c "; }
		public int getChildCount() { return 3; }
		public int getAnnoCount() { return 1; }
		public String[] getOccursInh() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_620_0.occurs_inh; }
		public String[] getChildTypes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_620_0.childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_620_0.childInheritedAttributes; }
	};
	/**
	 * One shared Prodleton instance, which getProdleton returns for every node.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_620_0> prodleton = new Prodleton();
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_620_0> getProdleton() { return prodleton; }
	
	/**
	 * Installs the equations into the shared synthesizedAttributes table; it has to run before any
	 * node's declaredIdents or ast is demanded, or getSynthesized yields null.
	 */
	static void initProductionAttributeDefinitions(){
		// declaredIdents is the left list's declaredIdents with t's single declaredIdent appended,
		// wrapped as a one-element list. For example, h giving [a, b] and t giving c yields [a, b,
		// c].
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdents__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitDeclaratorList_c] = 
			new Lazy() {
				public final Object eval(final DecoratedNode context) {
					// << OriginContext originCtx; >>
					final OriginContext originCtx = context.originCtx;
					// edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_620_0[]
					return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(
						new Isilver_core_Alt_List()
						).getMember_append())).invoke(
							new OriginContext(context.getNode(), null), 
							new Object[] {
								// silver:core:childDecoratedSynthesizedLazy[]
								context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdents__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitDeclaratorList_c), 
								// core:consList[]
								new ConsCell(
									// silver:core:childDecoratedSynthesizedLazy[]
									context.childDecoratedSynthesizedLazy(2, Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdent__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitDeclarator_c), 
									ConsCell.nil)
								}, 
							null);}
			};
		// ast appends child 0's ast value to child 2's ast value through the list semigroup
		// append; the comma child adds nothing to either attribute.
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitDeclaratorList_c] = 
			new Lazy() {
				public final Object eval(final DecoratedNode context) {
					// << OriginContext originCtx; >>
					final OriginContext originCtx = context.originCtx;
					// edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_620_0[]
					return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(
						new Isilver_core_Alt_List()
						).getMember_append())).invoke(
							new OriginContext(context.getNode(), null), 
							new Object[] {
								// silver:core:childDecoratedSynthesizedLazy[]
								context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitDeclaratorList_c), 
								// silver:core:childDecoratedSynthesizedLazy[]
								context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitDeclarator_c)
								}, 
							null);}
			};
	}
	/**
	 * Shared factory that builds nodes from positional arrays, with the children in slots 0 to 2
	 * and the location in annotations[0].
	 */
	public static final NodeFactory<NInitDeclaratorList_c> factory = new Factory();
	public static final class Factory extends NodeFactory<NInitDeclaratorList_c> {
		/**
		 * The origin context is ignored, and the node is built with the four-argument constructor,
		 * so its origin is null.
		 */
		public final NInitDeclaratorList_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_620_0(children[0], children[1], children[2], annotations[0]);
		}
	
		/**
		 * Curried function type over three children, with the location annotation named, producing
		 * InitDeclaratorList_c; its order has to match the child order used by invoke.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitDeclaratorList_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Comma_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitDeclarator_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitDeclaratorList_c"));
		}
	
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_620_0";
		}
	}
}
