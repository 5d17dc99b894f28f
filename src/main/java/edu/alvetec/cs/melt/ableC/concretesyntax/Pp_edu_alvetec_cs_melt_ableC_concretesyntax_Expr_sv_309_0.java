/*
 * Defines the tree node for a production that builds an AddMulRight_c from one AddMulNone_c child
 * plus a location annotation. Its synthesized attributes, set in
 * initProductionAttributeDefinitions, copy both ast and directName straight from the decorated
 * child. Nodes come from the constructors, from Factory.invoke, or from the Prodleton's reify and
 * constructDirect, all of which read children and annotations at fixed positions. The static
 * attribute tables are shared by every instance and are read by index through the getters. The
 * child is stored lazily and forced on first access, and the production never forwards.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;

import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Production: edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_309_0
 * Type: top::edu:umn:cs:melt:ableC:concretesyntax:AddMulRight_c::=e::edu:umn:cs:melt:ableC:concretesyntax:AddMulNone_c
 */
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_309_0 extends NAddMulRight_c {
	/**
	 * Position of child e, used as index 0 in getChild, getChildLazy and childInheritedAttributes.
	 */
	public static final int i_e = 0;
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:concretesyntax:AddMulNone_c"};
	/**
	 * The count comes from Init, and every local table below is sized by it, so the arrays and
	 * getNumberOfLocalAttrs stay in step.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_309_0;
	public static final String occurs_local[] = new String[num_local_attrs];
	/**
	 * Shared by all instances and indexed by the nonterminal's synthesized attribute numbers;
	 * slots that initProductionAttributeDefinitions does not fill stay null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NAddMulRight_c.num_syn_attrs];
	/**
	 * Holds one row per child, so with a single child only row 0 exists and the static block sizes
	 * it for AddMulNone_c's inherited attributes.
	 */
	public static final common.Lazy[][] childInheritedAttributes=new common.Lazy[1][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NAddMulRight_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		childInheritedAttributes[0]=new common.Lazy[NAddMulNone_c.num_inh_attrs];
	}
	/**
	 * Holds either an unevaluated value or, once getChild_e has run, the forced AddMulNone_c node.
	 */
	private Object child_e;
	/**
	 * The other constructors all lead here; the origin argument is not passed on to the
	 * superclass.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_309_0(
		final NOriginInfo origin,
		final boolean isUniqueInvocation,
		final Object e,
		final Object anno_silver_core_location
	) {
		super(isUniqueInvocation, anno_silver_core_location);
		child_e=e;
	}
	
	
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_309_0(
		final NOriginInfo origin,
		final Object e,
		final Object anno_silver_core_location
	) {
		// Uses false for isUniqueInvocation.
		this(origin, false, e, anno_silver_core_location);
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_309_0(
		final boolean isUniqueInvocation,
		final Object e,
		final Object anno_silver_core_location
	) {
		// Uses a null origin.
		this(null, isUniqueInvocation, e, anno_silver_core_location);
	}
	
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_309_0(
		final Object e,
		final Object anno_silver_core_location
	) {
		this(null, e, anno_silver_core_location);
	}
	
	
	public final NAddMulNone_c getChild_e() {
		// Common.Util.demand forces the stored value; writing the result back means later calls
		// skip evaluation and getChildLazy then returns the forced node.
		final NAddMulNone_c result=(NAddMulNone_c)common.Util.<Object>demand(child_e);
		child_e=result;
		return result;
	}
	
	/**
	 * Only index 0 is a child; any other index returns null instead of throwing.
	 */
	public Object getChild(final int index) {
		switch (index) {
		case 0:
			return getChild_e();
		default:
			return null;
		}
	}
	
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0:
			return child_e;
		default:
			return null;
		}
	}
	
	/**
	 * No child has a declaration site, so every index returns null.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch (index) {
		default:
			return null;
		}
	}
	public final int getNumberOfChildren() {
		return 1;
	}
	
	
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	
	
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	
	
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	
	
	/**
	 * Rebuilds an undecorated node from the context's child 0, taken lazily, and reuses this
	 * node's location annotation.
	 */
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_309_0(context.childUndecoratedLazy(0), anno_silver_core_location);
	}
	
	
	public boolean hasForward() {
		return false;
	}
	
	
	/**
	 * Reached only if a caller ignores hasForward returning false, so it always throws.
	 */
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_309_0 erroneously claimed to forward");
	}
	
	
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	
	
	/**
	 * Like getLocal and getLocalDecSite, a key outside 0..num_local_attrs-1 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	
	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	
	public common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_309_0";
	}
	
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AddMulRight_c");
	}
	
	public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_309_0> {
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_309_0 reify(
			final NAST origAST,
			final common.ConsCell rules,
			final common.TypeRep resultType,
			final NAST[] childASTs,
			final String[] annotationNames,
			final NAST[] annotationASTs
		) {
			// This check runs only when assertions are enabled; the Arrays.equals test below is
			// what guards annotationASTs[0] at run time.
			assert annotationNames.length == annotationASTs.length;
			int ia_location = 0;
			final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AddMulRight_c");
			// Unification fails if the caller asked for any type other than AddMulRight_c, for
			// example a different nonterminal, and then a SilverError is thrown.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_309_0 AST.");
			}
			// An AST with zero or two children is rejected here, before childASTs[0] is read.
			if (childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_309_0 expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[]{"silver:core:location"};
			// The names must match the single entry exactly, so an empty, reordered or extra
			// annotation list fails.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_309_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object e = null;
			Object anno_silver_core_location = null;
			try {
				// The child is reified at type AddMulNone_c, and a failure is wrapped with the
				// production name, child name e, child count 1 and index 0.
				e = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AddMulNone_c"), childASTs[0]);
			} catch (common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_309_0", "e", 1, 0, ex);
			}
			try {
				anno_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (common.exceptions.SilverException ex) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_309_0", "silver:core:location",ex);
			}
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_309_0(e, anno_silver_core_location);
		}
		
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_309_0 constructDirect(
			final Object[] children,
			final Object[] annos
		) {
			// The counter is reset between the two arrays because children and annos are indexed
			// separately; e comes from children[0] and the location from annos[0], and neither
			// length is checked.
			int counter=0;
			final Object e=children[counter];
			counter++;
			counter=0;
			final Object anno_silver_core_location=annos[counter];
			counter++;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_309_0(e, anno_silver_core_location);
		}
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_309_0";
		}
		public common.RTTIManager.Nonterminalton<NAddMulRight_c> getNonterminalton() {
			return NAddMulRight_c.nonterminalton;
		}
		public String getTypeUnparse() {
			// Shows the production's signature in readable form.
			return " => top::AddMulRight_c ::= e::AddMulNone_c ";
		}
		public int getChildCount() {
			return 1;
		}
		public int getAnnoCount() {
			return 1;
		}
		public String[] getOccursInh() {
			return occurs_inh;
		}
		public String[] getChildTypes() {
			return childTypes;
		}
		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	
	/**
	 * A single Prodleton is shared by all instances, and getProdleton returns it.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_309_0> prodleton = new Prodleton();
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_309_0> getProdleton() {
		return prodleton;
	}
	
	public static final NodeFactory<NAddMulRight_c> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NAddMulRight_c> {
		public Factory() {}
		
		public final NAddMulRight_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// originCtx is not used, and the node is built from position 0 of each array.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_309_0(children[0], annotations[0]);
		}
		
		public final AppTypeRep getType() {
			// The curried type takes one positional child and one named annotation, location; it
			// is applied to AddMulNone_c and then Location and yields AddMulRight_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AddMulNone_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AddMulRight_c"));
		}
		
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_309_0";
		}
	}
	/**
	 * Until this runs, both slots are null, so it must run before any decorated node of this
	 * production asks for ast or directName.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AddMulRight_c] = 
			new common.Lazy() {
				public final Object eval(final common.DecoratedNode context) {
					final OriginContext fnCtx = context.originCtx;
					// Takes the ast of this node from the decorated child 0's own ast, with no
					// change.
					return context.childDecorated(0).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AddMulNone_c);
				}
			};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_directName__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AddMulRight_c] = 
			new common.Lazy() {
				public final Object eval(final common.DecoratedNode context) {
					final OriginContext fnCtx = context.originCtx;
					// Passes directName up from child 0 in the same way as ast.
					return context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_directName__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AddMulNone_c);
				}
			};
	}
	
}
