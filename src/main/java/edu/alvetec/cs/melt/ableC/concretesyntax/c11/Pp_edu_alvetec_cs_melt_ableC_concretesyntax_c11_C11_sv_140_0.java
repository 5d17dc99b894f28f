/*
 * Represents a Declaration_c tree node built from exactly one StaticAssertDeclaration_c child plus
 * a location annotation, and it does not forward. Instances are made by the constructors, by
 * Factory.invoke, by Prodleton.constructDirect from positional arrays, or by Prodleton.reify from
 * a generic AST after it checks type, child count and annotation names. All attribute tables are
 * static arrays shared by every instance and indexed by attribute number.
 * initProductionAttributeDefinitions must run before evaluation, because it installs the single
 * equation that copies the child's ast attribute up to this node.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.c11;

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

import edu.alvetec.cs.melt.ableC.concretesyntax.NDeclaration_c;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

@SuppressWarnings("unused")
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_140_0 extends NDeclaration_c  {
	/**
	 * Position of the single child in every index-based child accessor below.
	 */
	public static final int i_s = 0;
	public static final String[] childTypes= {"edu:umn:cs:melt:ableC:concretesyntax:c11:StaticAssertDeclaration_c"};

	/**
	 * The size comes from a count kept in Init, and it also sizes every local-attribute table
	 * below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_c11_p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_140_0;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * These tables are shared by all instances and filled once by
	 * initProductionAttributeDefinitions. A slot with no equation stays null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NDeclaration_c.num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites= new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NDeclaration_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars= new int[] {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs]; 

	static
	{
		// The child slot is sized by the child nonterminal's inherited-attribute count, so
		// equations for the child's inherited attributes can be stored by their attribute index.
		childInheritedAttributes[0] = new common.Lazy[NStaticAssertDeclaration_c.num_inh_attrs];
	}
	
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_140_0> {
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_140_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType,
				final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// This check runs only when Java assertions are enabled. The annotation loop below
			// relies on the two arrays pairing up.
			assert(annotationNames.length == annotationASTs.length);

			int ia_silver_core_location = 0;

			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Declaration_c");
			// The caller's expected type must unify with Declaration_c, otherwise the AST is being
			// rebuilt as the wrong nonterminal.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_140_0 AST.");
			}
			if(childASTs.length != 1) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_140_0 expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] { "silver:core:location" };
			// Arrays.equals compares order and length, so the names must be exactly the one entry
			// silver:core:location.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_140_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			Object c_s = null;
			{
				Object a_silver_core_location;
				try {
					// The child is rebuilt first, and a failure is wrapped with the production
					// name, child name s, child count 1 and index 0 to show where the trace broke.
					c_s = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:c11:StaticAssertDeclaration_c"), childASTs[0]);
					a_silver_core_location = null;
				} catch(SilverException e) {
					throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_140_0", "s", 1, 0, e);
				}
				try {
					// There is one annotation, so annotationASTs[0] holds the location.
					a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
				} catch(SilverException e) {
					throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_140_0", "silver:core:location", e);
				}
				return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_140_0(c_s, a_silver_core_location);
			}
		}

		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_140_0 constructDirect(final Object[] childAttributes, final Object[] nodeAttributes) {
			final Object c_s;
			{
				int counter = 0;
				// Values are read by position: children index 0 is s, and annotations index 0 is
				// the location.
				c_s = childAttributes[counter];
				counter++;
			}

			final Object a_silver_core_location;
			{
				int counter = 0;
				a_silver_core_location = nodeAttributes[counter];
				counter++;
			}

			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_140_0(c_s, a_silver_core_location);
		}

		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_140_0";
		}

		public RTTIManager.Nonterminalton<NDeclaration_c> getNonterminalton() {
			return NDeclaration_c.nonterminalton;
		}

		public String getTypeUnparse() {
			return " => top::Declaration_c ::= s::StaticAssertDeclaration_c ";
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

	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_140_0> prodleton = new Prodleton();
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_140_0> getProdleton() { return prodleton; }

	public static final NodeFactory<NDeclaration_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NDeclaration_c> {
		public Factory() {}

		public final NDeclaration_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// originCtx is not used, so nodes made here have a null origin and are not unique
			// invocations.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_140_0(children[0],
				annotations[0]);
		}

		public final AppTypeRep getType() {
			// The curried type reads as a function of one child and the named annotation location,
			// applied to StaticAssertDeclaration_c, then Location, and giving Declaration_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:c11:StaticAssertDeclaration_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Declaration_c"));
		}

		public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_140_0"; }
	}

	private Object child_s;

	/**
	 * The child is kept as given, which may be an unevaluated thunk, and is forced only on first
	 * access.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_140_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_s, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);

		this.child_s = c_s;
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_140_0(final NOriginInfo origin, final Object c_s, final Object a_silver_core_location) {
		this(origin, false, c_s , a_silver_core_location);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_140_0(final boolean isUnique, final Object c_s, final Object a_silver_core_location) {
		this(null, isUnique, c_s , a_silver_core_location);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_140_0(final Object c_s, final Object a_silver_core_location) {
		this(null, c_s, a_silver_core_location);
	}

	/**
	 * Util.demand forces a possibly lazy child, and storing the result back means later calls skip
	 * evaluation. The cast fails if the child is not a StaticAssertDeclaration_c.
	 */
	public final NStaticAssertDeclaration_c getChild_s() {
		final NStaticAssertDeclaration_c result = (NStaticAssertDeclaration_c) Util.demand(child_s);
		child_s = result;
		return result;
	}

	/**
	 * Only index 0 exists, so any other index yields null instead of throwing.
	 */
	public Object getChild(final int index) {
		switch(index) {
			case i_s:
				return getChild_s();
			default:
				return null;
		}
	}
	/**
	 * Returns the stored value without forcing it, so a pending thunk stays pending.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
			case i_s:
				return child_s;
			default:
				return null;
		}
	}

	/**
	 * No child has a separate decoration site, so every index returns null.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch(index) {
			default:
				return null;
		}
	}

	public final int getNumberOfChildren() {
		return 1;
	}

	/**
	 * Returns null for any synthesized attribute that this production does not define itself.
	 */
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public common.Lazy[] getLocalInheritedAttributes(final int key)
	{
		return localInheritedAttributes[key];
	}
	public common.Lazy[] getChildInheritedAttributes(final int key)
	{
	    return childInheritedAttributes[key];
	}

	/**
	 * The copy is rebuilt from the context's undecorated child and reuses the same location
	 * annotation, with no origin.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_140_0(context.childUndecoratedLazy(i_s), anno_silver_core_location);
	}

	/**
	 * Returning false tells callers never to call evalForward, which throws if reached.
	 */
	public boolean hasForward() {
		return false;
	}

	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_140_0 erroneously claimed to forward");
	}

	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public common.Lazy getLocalDecSite(final int key)
	{
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() { return num_local_attrs; }

	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

	public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_140_0"; }

	public final TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Declaration_c"); }
	static void initProductionAttributeDefinitions() {
		// The equation decorates child 0 and returns its ast attribute, so top.ast is the same
		// value as s.ast, for example the tree the static assertion produced.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Declaration_c] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
			OriginContext originCtx=context.originCtx;
			return context.childDecorated(0).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_c11_StaticAssertDeclaration_c);
		}};
	}
}
