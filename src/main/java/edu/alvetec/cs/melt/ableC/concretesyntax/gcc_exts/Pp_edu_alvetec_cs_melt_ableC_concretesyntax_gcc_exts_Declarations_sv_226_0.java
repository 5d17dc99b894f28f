/*
 * Defines a struct-declarator tree node built from a Declarator_c child and an Attributes_c child.
 * Its one defined synthesized attribute, the AST, is a one-element list holding a structField made
 * from the declarator's declared identifier, the declarator's AST and the attributes' AST. Each
 * child is held as an unevaluated value until first read, and is then replaced by the demanded
 * node. The attribute tables are static and shared by every instance;
 * initProductionAttributeDefinitions must fill the AST slot before any node asks for that
 * attribute. The nested Prodleton rebuilds a node from a reflected AST after checking its shape,
 * and Factory builds one from plain arrays.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstructField;
import edu.alvetec.cs.melt.ableC.concretesyntax.NDeclarator_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.NStructDeclarator_c;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_226_0 extends NStructDeclarator_c
{
	/**
	 * Child positions: 0 is the declarator d and 1 is the attribute list aa, matching getChild,
	 * childTypes and the rows of childInheritedAttributes.
	 */
	public final static int i_d = 0;
	public final static int i_aa = 1;


	/**
	 * Type names in child order, handed out by Prodleton.getChildTypes.
	 */
	public final static String[] childTypes = {"edu:umn:cs:melt:ableC:concretesyntax:Declarator_c", "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Attributes_c"};


	/**
	 * The local-attribute count comes from Init and sizes every per-local array below, so all of
	 * them share one index space.
	 */
	public final static int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_226_0;
	public final static String[] occurs_local = new String [num_local_attrs];

	/**
	 * Shared by all instances and indexed by the parent nonterminal's synthesized-attribute
	 * numbers; a slot stays null unless some code assigns it.
	 */
	public final static Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public final static Lazy[][] childInheritedAttributes = new Lazy[2][];
	static {
		// Each row is sized by its own child's count of inherited attributes, so row 0 takes
		// Declarator_c indices and row 1 takes Attributes_c indices.
		childInheritedAttributes[0] = new Lazy[NDeclarator_c.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NAttributes_c.num_inh_attrs];
	}
	public final static Lazy[] localAttributes = new Lazy[num_local_attrs];
	public final static Lazy[] localDecSites = new Lazy[num_local_attrs];
	public final static Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public final static Lazy[] forwardInheritedAttributes = new Lazy[NStructDeclarator_c.num_inh_attrs];
	public final static boolean[] localIsForward = new boolean[num_local_attrs];
	public final static int[] childInhContextTypeVars = new int []{-1,-1};
	public final static int[] localInhContextTypeVars = new int [num_local_attrs];

	/**
	 * Holds either an unevaluated value or the node it produced; the getters below overwrite it
	 * with the forced result.
	 */
	private Object child_d;
	private Object child_aa;

	/**
	 * Passes the uniqueness flag and the location annotation up to the parent, and keeps both
	 * children unforced.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_226_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_d, final Object c_aa, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);

		this.child_d = c_d;
		this.child_aa = c_aa;

	}
	/**
	 * The shorter constructors fill in the missing arguments: isUniqueInvocation becomes false and
	 * origin becomes null.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_226_0(final NOriginInfo origin, final Object c_d, final Object c_aa, final Object a_silver_core_location) {
		this(origin, false, c_d, c_aa, a_silver_core_location);
		
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_226_0(final boolean isUniqueInvocation, final Object c_d, final Object c_aa, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, c_d, c_aa, a_silver_core_location);
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_226_0(final Object c_d, final Object c_aa, final Object a_silver_core_location) {
		this(null, c_d, c_aa, a_silver_core_location);
	}
	public final NDeclarator_c getChild_d() {
		// Util.demand forces the stored value, and writing the result back means later calls do
		// not evaluate it again; getChildLazy then also returns the node.
		NDeclarator_c result = (NDeclarator_c)Util.demand(this.child_d);
		this.child_d = result;

		return result;
	}

	public final NAttributes_c getChild_aa() {
		NAttributes_c result = (NAttributes_c)Util.demand(this.child_aa);
		this.child_aa = result;

		return result;
	}



	/**
	 * Any index other than 0 or 1 returns null instead of throwing.
	 */
	public Object getChild(final int index) {
		switch(index) {
		case 0:
			return getChild_d();
		case 1:
			return getChild_aa();
		}
		return null;
	}

	/**
	 * Returns whatever is stored without forcing it, so the caller may get either an unevaluated
	 * value or a node.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0:
			return this.child_d;
		case 1:
			return this.child_aa;
		}
		return null;
	}

	public Lazy getChildDecSite(final int index) {
	switch(index) {
	}
	return null;
	}

	public final int getNumberOfChildren() { return 2; }

	public Lazy getSynthesized(final int index) {
		// No bounds check beyond the array's own, so the index must be one of the parent's
		// synthesized-attribute numbers.
		return synthesizedAttributes[index]; 
	}

	public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }


	/**
	 * Builds a fresh node from the context's undecorated children while keeping this node's
	 * location annotation.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_226_0(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), this.anno_silver_core_location);
	}
	
	/**
	 * Because this returns false, callers should not reach evalForward, which throws an internal
	 * error if it is ever called.
	 */
	public boolean hasForward() {
		return false;
	}
	
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_226_0 erroneously claimed to forward");
	}
	
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	
	public Lazy getLocal(final int key) { return localAttributes[key]; }
	public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

	public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_226_0"; }

	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructDeclarator_c");
	}

	/**
	 * Registers how the AST attribute is computed. For a declarator `x` with attributes, it takes
	 * `x`'s declaredIdent and ast from child 0 and ast from child 1, and wraps them in one
	 * structField.
	 */
	static void initProductionAttributeDefinitions() {

		synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StructDeclarator_c] = new Lazy() {

			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// A ConsCell whose tail is ConsCell.nil forms a list of exactly one field.
				return new ConsCell(new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstructField(false, context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdent__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Declarator_c), context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Declarator_c), context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Attributes_c)), ConsCell.nil);
			}
		};

	}

	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_226_0> {

		public Prodleton() {
			super();
		}

		/**
		 * The checks run in order: result-type unification, then exactly 2 children, then the
		 * exact annotation list. Each child is then reified against its expected type, and a
		 * failure is rethrown with the child's name, the child count and its index so the error
		 * shows which part failed.
		 */
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_226_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			int locationIndex = 0; 
			TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructDeclarator_c");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_226_0 AST.");
			}
			if (childASTs.length != 2) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_226_0 expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String [] {"silver:core:location"}; 
			// Arrays.equals needs the same length and order, so a missing or extra annotation is
			// rejected.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_226_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object child_d = null;
			try {
				child_d = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Declarator_c"), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_226_0", "d", 2, 0, e);
			}
			Object child_aa = null;
			try {
				child_aa = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Attributes_c"), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_226_0", "aa", 2, 1, e);
			}
			Object silver_core_location = null;
			try {
				// Annotation position 0 holds the location, as the name check above guarantees.
				silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (final SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_226_0", "silver:core:location", e);
			}
			// Uses the three-argument constructor, so a reified node is never marked as a unique
			// invocation.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_226_0(child_d, child_aa, silver_core_location);
		}

		/**
		 * Reads children at positions 0 and 1 and annotations at position 0. The counter goes back
		 * to 0 between the two arrays because each array is indexed from zero, and any extra
		 * entries are ignored.
		 */
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_226_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_d = children[counter];
			counter++;
			final Object c_aa = children[counter];
			counter++;
			counter = 0;
			final Object a_silver_core_location = annos[counter];
			counter++;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_226_0(c_d, c_aa, a_silver_core_location);
		}
		public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_226_0"; }

		public RTTIManager.Nonterminalton<NStructDeclarator_c> getNonterminalton() { return NStructDeclarator_c.nonterminalton; }

		/**
		 * The signature text shown for this production: a StructDeclarator_c built from
		 * d::Declarator_c and aa::Attributes_c.
		 */
		public String getTypeUnparse() { return " => top::StructDeclarator_c ::= d::Declarator_c aa::Attributes_c "; }

		public int getChildCount() { return 2; }

		public int getAnnoCount() { return 1; }

		public String[] getOccursInh() { return occurs_inh; }

		public String[] getChildTypes() { return childTypes; }

		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	/**
	 * One shared Prodleton serves every instance through getProdleton.
	 */
	public final static RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_226_0> prodleton = new Prodleton();

	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_226_0> getProdleton() { return prodleton; }

	public final static NodeFactory<NStructDeclarator_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NStructDeclarator_c> {

		public Factory() {
			super();
		}

		/**
		 * Maps children[0] to d, children[1] to aa and annotations[0] to the location, in the same
		 * order as constructDirect.
		 */
		public final NStructDeclarator_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_226_0(children[0], children[1], annotations[0]);
		}
		
		public final AppTypeRep getType() {
			// A curried function type with 2 children plus the named location annotation, applied
			// in turn to Declarator_c, Attributes_c and Location, that yields StructDeclarator_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Declarator_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Attributes_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructDeclarator_c")); 
		}
		
		
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_226_0";
		}
	}

}
