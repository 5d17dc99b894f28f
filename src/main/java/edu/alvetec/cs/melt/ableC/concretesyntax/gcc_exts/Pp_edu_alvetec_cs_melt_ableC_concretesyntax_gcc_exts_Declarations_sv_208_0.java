/*
 * Defines one tree-node kind whose result type is TypeQualifierList_c, built from an Attributes_c
 * child at index 0, a TypeQualifierList_c child at index 1 and a location annotation. Children are
 * stored as they arrive, possibly unevaluated, and are forced and cached on first access through
 * getChild_h and getChild_t. Static arrays shared by all instances hold the attribute equations,
 * and initProductionAttributeDefinitions must fill them before any instance is decorated. Three
 * equations copy values up from child 1, and one combines both children through PappendAttribute.
 * The node never forwards; the nested Prodleton rebuilds instances from reflected ASTs with
 * checks, and Factory builds them from plain argument arrays.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PappendAttribute;
import edu.alvetec.cs.melt.ableC.concretesyntax.NTypeQualifierList_c;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_208_0 extends NTypeQualifierList_c  {

	/**
	 * Child index constants; they match the positions used by getChild, getChildLazy, childTypes
	 * and the rows of childInheritedAttributes.
	 */
	public static final int i_h = 0;
	public static final int i_t = 1;
	/**
	 * Child type names in index order, returned by Prodleton.getChildTypes; entry 0 is the
	 * Attributes_c child and entry 1 the TypeQualifierList_c child.
	 */
	public static final String[] childTypes = {
		"edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Attributes_c",
		"edu:umn:cs:melt:ableC:concretesyntax:TypeQualifierList_c"
	};

	/**
	 * The local attribute count comes from this package's Init class, and every local-indexed
	 * array below is sized from it, so those arrays stay in step with that count.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_208_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Equation tables are static, so every instance shares one set; a slot stays null until
	 * initProductionAttributeDefinitions assigns it, and slots it never assigns remain null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NTypeQualifierList_c.num_syn_attrs];
	/**
	 * Holds one row per child; the static block below sizes each row by that child nonterminal's
	 * inherited-attribute count.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NTypeQualifierList_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

public static final int[] childInhContextTypeVars = new int[] {
	-1,
	-1
};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Row 0 is sized for Attributes_c and row 1 for TypeQualifierList_c, matching the child
		// order in childTypes.
		childInheritedAttributes[0] = new Lazy[NAttributes_c.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NTypeQualifierList_c.num_inh_attrs];
	}

	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_208_0> prodleton = new Prodleton();
	public static final NodeFactory<NTypeQualifierList_c> factory = new Factory();

	/**
	 * Each child field holds either the value passed in, which may be unevaluated, or the demanded
	 * node once a getter has replaced it.
	 */
	private Object child_h;
	private Object child_t;

	/**
	 * The location annotation and uniqueness flag go to the superclass, and the children are
	 * stored without being demanded; the other three constructors delegate here, defaulting origin
	 * to null and isUniqueInvocation to false.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_208_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child_h, final Object child_t, final Object anno_silver_core_location) {
		super(isUniqueInvocation, anno_silver_core_location);
		this.child_h = child_h;
		this.child_t = child_t;

	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_208_0(final NOriginInfo origin, final Object child_h, final Object child_t, final Object anno_silver_core_location) {
		this(origin, false, child_h, child_t, anno_silver_core_location);
		
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_208_0(final boolean isUniqueInvocation, final Object child_h, final Object child_t, final Object anno_silver_core_location) {
		this(null, isUniqueInvocation, child_h, child_t, anno_silver_core_location);
		
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_208_0(final Object child_h, final Object child_t, final Object anno_silver_core_location) {
		this(null, child_h, child_t, anno_silver_core_location);
		
	}


	public final NAttributes_c getChild_h() {
		// If the stored value does not demand to an NAttributes_c, the cast throws
		// ClassCastException before anything is cached.
		final NAttributes_c result = (NAttributes_c) Util.demand(child_h);
		// Writing the demanded node back means later calls pass an already evaluated node to
		// Util.demand, and getChildLazy afterwards returns the node itself.
		child_h = result;
		return result;
	}
	public final NTypeQualifierList_c getChild_t() {
		final NTypeQualifierList_c result = (NTypeQualifierList_c) Util.demand(child_t);
		child_t = result;
		return result;
	}

	@Override
	public Object getChild(int i) {
		switch(i) {
			case 0:
				return getChild_h();
			case 1:
				return getChild_t();
			default:
				return null;
		}
	}
	@Override
	public Object getChildLazy(int i) {
		switch(i) {
			case 0:
				return child_h;
			case 1:
				return child_t;
			default:
				return null;
		}
	}

	/**
	 * No child has a declaration site in this production, so every index yields null.
	 */
	public Lazy getChildDecSite(int i) {
		switch(i) {
			default:
				return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	public Lazy getSynthesized(int index) { return synthesizedAttributes[index]; }

	public Lazy[] getLocalInheritedAttributes(int local) { return localInheritedAttributes[local]; }

	public Lazy[] getChildInheritedAttributes(int child) { return childInheritedAttributes[child]; }

	/**
	 * The location annotation is reused from this node, while both children come from the
	 * decorated context.
	 */
	public Node evalUndecorate(DecoratedNode context) {
		// Rebuild this production from the children's undecorated lazies
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_208_0(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), anno_silver_core_location);
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	public Node evalForward(DecoratedNode context) {
		throw new SilverInternalError("Production " + getName() + " erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

	public boolean getLocalIsForward(int index) { return localIsForward[index]; }

	public Lazy getLocal(int index) { return localAttributes[index]; }

	public Lazy getLocalDecSite(int index) { return localDecSites[index]; }

	/**
	 * Local attribute indices run from 0 to num_local_attrs minus 1; getLocal, getLocalDecSite,
	 * getLocalIsForward and getNameOfLocalAttr throw ArrayIndexOutOfBoundsException outside that
	 * range.
	 */
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(int i) {
		return occurs_local[i];
	}

	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_208_0";
	}

	@Override
	public final TypeRep getType() {
		// Builds a fresh BaseTypeRep on each call, naming the result nonterminal rather than this
		// production.
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeQualifierList_c");
	}

	/**
	 * Equations receive the decorated node as context and read children through it, which is how
	 * one static table serves every instance. Running this twice just replaces the four lazies
	 * with equivalent ones.
	 */
	static void initProductionAttributeDefinitions() {

		((Lazy[])synthesizedAttributes)[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeQualifierList_c] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.childDecorated(1).synthesized(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeQualifierList_c);
		}};
		((Lazy[])synthesizedAttributes)[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_mutateTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeQualifierList_c] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.childDecorated(1).synthesized(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_mutateTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeQualifierList_c);
		}};
		((Lazy[])synthesizedAttributes)[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_specialSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeQualifierList_c] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.childDecorated(1).synthesized(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_specialSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeQualifierList_c);
		}};
		((Lazy[])synthesizedAttributes)[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_attributes__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeQualifierList_c] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
			// The only equation that reads child 0: its ast attribute and child 1's attributes
			// value are passed through childDecoratedSynthesizedLazy instead of being evaluated
			// here, together with a new OriginContext built from this node.
			final OriginContext originCtx = context.originCtx;
			return edu.alvetec.cs.melt.ableC.abstractsyntax.host.PappendAttribute.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Attributes_c), context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_attributes__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeQualifierList_c));
		}};

	}

	/**
	 * Reflective description of this production, used to rebuild instances from NAST values and to
	 * report child and annotation shape.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_208_0> {

		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_208_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// This assert is checked only when the JVM runs with assertions enabled; otherwise
			// mismatched arrays reach the annotation check below.
			assert(annotationNames.length == annotationASTs.length);
			// Stays 0 because location is the only annotation, so it sits at index 0 of
			// annotationASTs.
			int annoOffset = 0;
			
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeQualifierList_c");
			// The caller's expected type must unify with TypeQualifierList_c; otherwise a
			// SilverError names both types.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_208_0 AST.");
			}

			// Checking arity first means the indexing of childASTs[0] and childASTs[1] below
			// cannot go out of bounds.
			if(childASTs.length != 2) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_208_0 expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {"silver:core:location"};
			// Arrays.equals compares length and each element in order, so a missing location
			// annotation and any extra annotation are both rejected.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_208_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			
			final Object child_h;
			// Each child is reified against its declared type; a failure is rethrown as
			// ChildReifyTraceException carrying the child name, child count and index, so the
			// error shows which child failed.
			try {
				child_h = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Attributes_c"), childASTs[0]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_208_0", "h", 2, 0, e);
			}
			final Object child_t;
			try {
				child_t = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeQualifierList_c"), childASTs[1]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_208_0", "t", 2, 1, e);
			}
			
			final Object anno_silver_core_location;
			try {
				// A location failure is wrapped in AnnotationReifyTraceException with the
				// annotation name, just as the child failures are wrapped above.
				anno_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[annoOffset]);
			} catch(final SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_208_0", "silver:core:location", e);
			}
			
			// Uses the three-argument constructor, so the rebuilt node gets a null origin and
			// isUniqueInvocation false.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_208_0(child_h, child_t, anno_silver_core_location);
		}
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_208_0 constructDirect(final Object[] children, final Object[] annos) {
			int offset;
			offset = 0;
			final Object child_h = children[offset];
			offset += 1;
			final Object child_t = children[offset];
			offset += 1;
			// Reset because annotations are indexed from 0 in their own array, not after the
			// children.
			offset = 0;
			final Object anno_silver_core_location = annos[offset];
			offset += 1;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_208_0(child_h, child_t, anno_silver_core_location);
		}
		public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_208_0"; }

		public RTTIManager.Nonterminalton<NTypeQualifierList_c> getNonterminalton() {
			return NTypeQualifierList_c.nonterminalton;
		}

		public String getTypeUnparse() {
			return " => top::TypeQualifierList_c ::= h::Attributes_c t::TypeQualifierList_c ";

		}

		/**
		 * These counts agree with childTypes and with expectedAnnotationNames in reify: two
		 * children and one annotation.
		 */
		public int getChildCount() { return 2; }
		public int getAnnoCount() { return 1; }

		public String[] getOccursInh()  { return occurs_inh; }



		public String[] getChildTypes() { return childTypes; }

		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

	}

	@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_208_0> getProdleton() { return prodleton; }

	public static final class Factory extends NodeFactory<NTypeQualifierList_c> {

		@Override
		public final NTypeQualifierList_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Reads children and the annotation by position without checks, giving the same result
			// as the three-argument constructor.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_208_0(children[0], children[1], annotations[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Mirrors getTypeUnparse: the function type built with 2 and the name location is
			// applied in turn to the two child types, the Location annotation type and finally the
			// result type TypeQualifierList_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Attributes_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeQualifierList_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeQualifierList_c"));
		}
		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_208_0";
		}
	}
}
