/*
 * Represents a declaration-specifier node built from a list of attributes followed by more
 * declaration specifiers, and defines how its attributes are computed. Children are held possibly
 * unevaluated and are forced on first access through the getChild methods. The static tables of
 * Lazy entries are shared by every instance, filled once by initProductionAttributeDefinitions,
 * and read by index through getSynthesized and the related accessors. Seven synthesized attributes
 * pass straight through from the second child, while the attributes value joins the first child's
 * ast with the second child's attributes. Instances come from the constructors, from the Factory,
 * or from the Prodleton, which rebuilds a node from an AST after checking its type, child count
 * and annotation names.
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
import edu.alvetec.cs.melt.ableC.concretesyntax.NDeclarationSpecifiers_c;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Concrete production attributes
 * 
 * Production: p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_156_0
 * Parent: edu.alvetec.cs.melt.ableC.concretesyntax.NDeclarationSpecifiers_c
 */
public final  class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_156_0 extends NDeclarationSpecifiers_c
{
	/**
	 * Child positions used by getChild, getChildLazy and the rows of childInheritedAttributes; h
	 * is first and t second.
	 */
	public static final int i_h = 0;
	public static final int i_t = 1;

	/**
	 * Type names of the children, in the same order as i_h and i_t, returned by the Prodleton's
	 * getChildTypes.
	 */
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Attributes_c", "edu:umn:cs:melt:ableC:concretesyntax:DeclarationSpecifiers_c"};

	/**
	 * Holds either a value not yet demanded or, once getChild_h has run, the demanded Attributes_c
	 * node stored in its place.
	 */
	private Object h;
	private Object t;

	/**
	 * Passes the location to the superclass and keeps both children as given, without demanding
	 * them, so a lazy child is evaluated only when it is first asked for.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_156_0(NOriginInfo origin, final boolean isUniqueInvocation, Object h, Object t, Object anno_silver_core_location) {
		super(isUniqueInvocation, anno_silver_core_location);

		this.h = h;
		this.t = t;
	}

	/**
	 * Sets isUniqueInvocation to false.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_156_0(final NOriginInfo origin, Object h, Object t, Object anno_silver_core_location) {
		this(origin, false, h, t, anno_silver_core_location);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_156_0(boolean isUniqueInvocation, Object h, Object t, Object anno_silver_core_location) {
		this(null, isUniqueInvocation, h, t, anno_silver_core_location);
	}

	/**
	 * Shortest form, used by evalUndecorate, reify, constructDirect and the Factory: null origin
	 * and isUniqueInvocation false.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_156_0(Object h, Object t, Object anno_silver_core_location) {
		this(null, h, t, anno_silver_core_location);
	}

	/**
	 * Forces the first child and writes the result back into h, so later calls and getChildLazy
	 * see the evaluated node; the cast throws ClassCastException if the value is not an
	 * NAttributes_c.
	 */
	public final NAttributes_c getChild_h() {
		NAttributes_c result = (NAttributes_c) Util.demand(h);
		h = result;
		return result;
	}

	public final NDeclarationSpecifiers_c getChild_t() {
		NDeclarationSpecifiers_c result = (NDeclarationSpecifiers_c) Util.demand(t);
		t = result;
		return result;
	}

	
	/**
	 * Indexes 0 and 1 map to the two children, with forcing; any other index returns null rather
	 * than throwing.
	 */
	public Object getChild(final int index) {
		switch(index) {
			case 0: return this.getChild_h();
			case 1: return this.getChild_t();
			default: return null;
		}
	}

	
	/**
	 * Uses the same mapping as getChild but returns the stored field as it is, so a child may come
	 * back not yet demanded unless its getter has already run.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return this.h;
			case 1: return this.t;
			default: return null;
		}
	}

	
	/**
	 * No child has a declaration site here, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 2;
	}

	
	/**
	 * Reads the shared table filled by initProductionAttributeDefinitions; an index beyond the
	 * parent's synthesized count throws ArrayIndexOutOfBoundsException, and a slot this class
	 * never fills returns null.
	 */
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	
	public Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}

	
	/**
	 * key is a child position; the returned row has one slot per inherited attribute of that
	 * child's nonterminal.
	 */
	public Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}

	
	/**
	 * Builds an undecorated copy from the context's undecorated children and keeps this node's
	 * location annotation.
	 */
	public Node evalUndecorate(DecoratedNode context) {
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_156_0(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), this.anno_silver_core_location);
	}

	
	/**
	 * With no forward, every attribute must come from the tables below, and evalForward must never
	 * be reached.
	 */
	public boolean hasForward() {
		return false;
	}

	
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_156_0 erroneously claimed to forward");
	}

	
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	
	public boolean getLocalIsForward(int key) {
		return localIsForward[key];
	}

	
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_156_0";
	}

	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DeclarationSpecifiers_c");
	}

	/**
	 * Must run before any node of this production is decorated, because the slots it fills are
	 * null until then. Each block writes one slot of synthesizedAttributes, keyed by that
	 * attribute's index in the concretesyntax Init class, so the order of the blocks does not
	 * matter.
	 */
	static void initProductionAttributeDefinitions() {
		{
			// isTypedef, like the six attributes after it, is copied unchanged from the decorated
			// second child t; the attribute list h has no effect on it.
			synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_isTypedef__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c] = new Lazy() {
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;

					return context.childDecorated(1).synthesized(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_isTypedef__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c);
				}
			};
		}

		{
			synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_storageClass__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c] = new Lazy() {
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;

					return context.childDecorated(1).synthesized(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_storageClass__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c);
				}
			};
		}

		{
			synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_preTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c] = new Lazy() {
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;

					return context.childDecorated(1).synthesized(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_preTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c);
				}
			};
		}

		{
			synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c] = new Lazy() {
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;

					return context.childDecorated(1).synthesized(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c);
				}
			};
		}

		{
			synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c] = new Lazy() {
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;

					return context.childDecorated(1).synthesized(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c);
				}
			};
		}

		{
			synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_specialSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c] = new Lazy() {
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;

					return context.childDecorated(1).synthesized(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_specialSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c);
				}
			};
		}

		{
			synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_mutateTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c] = new Lazy() {
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;

					return context.childDecorated(1).synthesized(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_mutateTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c);
				}
			};
		}

		{
			// attributes is the only value that uses both children: PappendAttribute gets h's ast
			// and t's attributes, both through childDecoratedSynthesizedLazy rather than demanded
			// here, along with a new origin context naming this node.
			synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_attributes__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c] = new Lazy() {
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;

					return PappendAttribute.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Attributes_c), context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_attributes__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c));
				}
			};
		}

	}

	/**
	 * The local count comes from Init; every local table below is sized by it, so they are all
	 * empty when it is zero.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_156_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One slot per synthesized attribute of the parent nonterminal; slots not filled by
	 * initProductionAttributeDefinitions stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NDeclarationSpecifiers_c.num_syn_attrs];
	/**
	 * Has two rows, one per child, which the static block sizes by each child type's
	 * inherited-attribute count.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];

	static {
		childInheritedAttributes[0] = new Lazy[NAttributes_c.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NDeclarationSpecifiers_c.num_inh_attrs];
	}

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NDeclarationSpecifiers_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[]{-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Single shared instance, returned by getProdleton for type information and reification.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_156_0> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_156_0> {
		
		/**
		 * Rebuilds a node from an AST. The checks run in order: type, then child count, then
		 * annotation names, so a malformed AST fails before any child is reified. Example: a
		 * resultType of DeclarationSpecifiers_c with two child ASTs and annotation names exactly
		 * {"silver:core:location"} passes all three checks.
		 */
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_156_0 reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			assert (annotationNames.length == annotationASTs.length);

			int locationIndex = 0;
			TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DeclarationSpecifiers_c");
			// unify may bind type variables in resultType to this nonterminal type; on a mismatch,
			// the SilverError names both types.
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_156_0 AST.");

			if (childASTs.length != 2)
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_156_0 expected 2 child(ren), but got " + childASTs.length + ".");

			String[] expectedAnnotationNames = {
				"silver:core:location"
			};
			// Names must match in count, order and spelling; after this check the location is the
			// first annotation, which is why annotationASTs[0] is read below.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_156_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

			Object h = null;
			// Each child is reified in its own try block, so a failure is rethrown with the
			// child's name, the child count 2 and its index, marking where in the AST it happened.
			try {
				h = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Attributes_c"), childASTs[0]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_156_0", "h", 2, 0, e);
			}

			Object t = null;
			try {
				t = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DeclarationSpecifiers_c"), childASTs[1]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_156_0", "t", 2, 1, e);
			}

			Object anno_silver_core_location = null;
			try {
				anno_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch(SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_156_0", "silver:core:location", e);
			}

			// The reified values are already built, so they are passed as plain child objects.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_156_0(h, t, anno_silver_core_location);
		}

		
		/**
		 * Reads children and annos by position, with counter reset to 0 for the annotations.
		 * children must hold h and then t, and annos the location first; no length or type check
		 * is made here.
		 */
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_156_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			Object h = children[counter];counter++;
			Object t = children[counter];counter++;

			counter = 0;
			Object anno_silver_core_location = annos[counter];counter++;

			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_156_0(h, t, anno_silver_core_location);
		}

		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_156_0";
		}

		
		public RTTIManager.Nonterminalton<NDeclarationSpecifiers_c> getNonterminalton() {
			return NDeclarationSpecifiers_c.nonterminalton;
		}

		public int getChildCount() {
			return 2;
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

		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}

		
		public String getTypeUnparse() {
			return " => top::DeclarationSpecifiers_c ::= h::Attributes_c t::DeclarationSpecifiers_c ";
		}
	}

	
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_156_0> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NDeclarationSpecifiers_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NDeclarationSpecifiers_c> {
		
		/**
		 * The origin context is not passed on. children[0] must be the attribute list and
		 * children[1] the inner specifiers, and annotations[0] the location.
		 */
		public final NDeclarationSpecifiers_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_156_0(children[0], children[1], annotations[0]);
		}

		
		public final AppTypeRep getType() {
			// Curried type, read from the innermost: a function of two positional arguments and
			// one named location, applied in turn to Attributes_c, DeclarationSpecifiers_c and
			// Location, yielding DeclarationSpecifiers_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Attributes_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DeclarationSpecifiers_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DeclarationSpecifiers_c"));
		}

		
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_156_0";
		}
	}

}
