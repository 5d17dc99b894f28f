/*
 * Builds and evaluates a node for the grammar production in which a SpecifierQualifierList_c is
 * made of a head TypeSpecifierItem_c child `h`, a tail SpecifierQualifierList_c child `t` and a
 * location annotation. Attribute equations live in static tables that every instance of the
 * production shares. initProductionAttributeDefinitions fills those tables. preTypeSpecifiers and
 * realTypeSpecifiers combine the head's value with the tail's, while the other four attributes it
 * sets are read from the tail alone. Nodes come from the constructors, from Factory.invoke with
 * plain arrays, or from Prodleton.reify, which checks an AST's type, child count and annotation
 * names before building.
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

/**
 * Production attribute class for:
 * {@code edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_212_0}
 *
 * It corresponds to the production:
 * <blockquote><pre>
 * top::SpecifierQualifierList_c ::= h::TypeSpecifierItem_c t::SpecifierQualifierList_c 
 * </pre></blockquote>
 *
 * Types of children:
 *   <ul>
 *     <li>{@code h} has type {@code edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifierItem_c}</li>
 *     <li>{@code t} has type {@code edu:umn:cs:melt:ableC:concretesyntax:SpecifierQualifierList_c}</li>
 *   </ul>
 *
 */
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_212_0 extends NSpecifierQualifierList_c {

	/**
	 * Child indices; they match the order of childTypes, the constructor arguments and the switch
	 * cases in getChild and getChildLazy.
	 */
	public static final int i_h = 0;
	public static final int i_t = 1;
	
	/**
	 * Nonterminal names of the children in index order, handed out by Prodleton.getChildTypes.
	 */
	public final static String[] childTypes =
	{
		"edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifierItem_c",
		"edu:umn:cs:melt:ableC:concretesyntax:SpecifierQualifierList_c"
	};
	/**
	 * Local attribute count is taken from Init, and every local table below is sized by it, so
	 * they all stay the same length.
	 */
	public final static int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_212_0;
	public final static String[] occurs_local = new String[num_local_attrs];
	/**
	 * One slot per synthesized attribute of the nonterminal, shared by all instances;
	 * initProductionAttributeDefinitions fills six of them, and the rest stay null here.
	 */
	public final static Lazy[] synthesizedAttributes =
		new Lazy[NSpecifierQualifierList_c.num_syn_attrs];
	/**
	 * One row per child, row 0 for h and row 1 for t, each sized by the inherited-attribute count
	 * of that child's nonterminal.
	 */
	public final static Lazy[][] childInheritedAttributes =
		new Lazy[2][];
	static {
		childInheritedAttributes[0] = new Lazy[NTypeSpecifierItem_c.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NSpecifierQualifierList_c.num_inh_attrs];
	}
	public final static Lazy[] localAttributes =
		new Lazy[num_local_attrs];
	public final static Lazy[] localDecSites =
		new Lazy[num_local_attrs];
	public final static Lazy[][] localInheritedAttributes =
		new Lazy[num_local_attrs][];
	public final static Lazy[] forwardInheritedAttributes =
		new Lazy[NSpecifierQualifierList_c.num_inh_attrs];
	public final static boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One entry for each of the two children, both set to -1.
	 */
	public final static int[] childInhContextTypeVars = new int[] {-1,-1};
	public final static int[] localInhContextTypeVars = new int[num_local_attrs];
	

	/**
	 * May hold either a finished node or a value that still has to be demanded; getChild_h
	 * overwrites it with the demanded result.
	 */
	private Object child_h;
	private Object child_t;

	/**
	 * Main constructor; the overloads below reach it, and isUniqueInvocation and the location go
	 * to the superclass.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_212_0(final NOriginInfo origin, boolean isUniqueInvocation, final Object c_h, final Object c_t, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);

		this.child_h = c_h;
		this.child_t = c_t;

	}
	/**
	 * Defaults isUniqueInvocation to false.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_212_0(final NOriginInfo origin, final Object c_h, final Object c_t, final Object a_silver_core_location) {
		this(origin, false, c_h, c_t, a_silver_core_location);
	}
	

	
	/**
	 * Defaults origin to null.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_212_0(boolean isUniqueInvocation, final Object c_h, final Object c_t, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, c_h, c_t, a_silver_core_location);
	}
	/**
	 * Used by reify, constructDirect and Factory, so nodes built there get a null origin and
	 * isUniqueInvocation false.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_212_0(final Object c_h, final Object c_t, final Object a_silver_core_location) {
		this(null, c_h, c_t, a_silver_core_location);
	}

	
	/**
	 * Forces the stored child and caches the result in the field, so a second call does not demand
	 * it again; the cast throws if the value is not an NTypeSpecifierItem_c.
	 */
	public final NTypeSpecifierItem_c getChild_h() {
		final NTypeSpecifierItem_c undecorated = (NTypeSpecifierItem_c) Util.demand(child_h);
		child_h = undecorated;
		return undecorated;
	}
	public final NSpecifierQualifierList_c getChild_t() {
		final NSpecifierQualifierList_c undecorated = (NSpecifierQualifierList_c) Util.demand(child_t);
		child_t = undecorated;
		return undecorated;
	}
	/**
	 * Indices 0 and 1 force the child, and any other index returns null rather than throwing.
	 */
	public Object getChild(final int index) {
		switch (index) {
		case 0: return this.getChild_h();
		case 1: return this.getChild_t();
		default: return null;
		}
	}
	/**
	 * Returns the field without forcing, so the result is a node or an undemanded value depending
	 * on whether getChild has run.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return this.child_h;
		case 1: return this.child_t;
		default: return null;
		}
	}

/**
 * No child has a declaration site in this production, so every index yields null.
 */
public Lazy getChildDecSite(final int index) {
   switch (index) {
   default: return null;
   }
 }

	
	public final int getNumberOfChildren() { return 2; }
	
	/**
	 * Index is an Init constant for the nonterminal; the equation returned is the shared one
	 * stored by initProductionAttributeDefinitions.
	 */
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Rebuilds an undecorated copy from the context's undecorated children, reusing this node's
	 * own location annotation rather than one from the context.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_212_0(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), anno_silver_core_location);
	}
	
	
	/**
	 * Without a forward, evalForward is never expected to run and throws SilverInternalError if it
	 * does.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}

	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_212_0 erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}


	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
		

	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_212_0";
	}
	
	/**
	 * Every node of this production reports the same nonterminal type.
	 */
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:SpecifierQualifierList_c");
	}
	
	/**
	 * Stores the attribute equations into the shared synthesizedAttributes table; until it runs,
	 * getSynthesized returns null for these slots.
	 */
	static void initProductionAttributeDefinitions() {
		
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_preTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_SpecifierQualifierList_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx; /* for top::_ */
				// Calls the Semigroup append member built over Alt_List with two lazy arguments,
				// the head's preTypeSpecifiers first and the tail's second; swapping the array
				// elements would reverse their order in the result.
				return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(
					new OriginContext(context.getNode(), null), // context
					new Object[]
					{context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_concretesyntax_preTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeSpecifierItem_c),
					context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_concretesyntax_preTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_SpecifierQualifierList_c)},
					null
				);
			}
		};
		
		// Same shape as preTypeSpecifiers, using realTypeSpecifiers from child 0 then child 1.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_SpecifierQualifierList_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx; /* for top::_ */
				return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(
					new OriginContext(context.getNode(), null), // context
					new Object[]
					{context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeSpecifierItem_c),
					context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_SpecifierQualifierList_c)},
					null
				);
			}
		};
		
		// Taken from the tail child only, so whatever h holds has no effect on this attribute.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_SpecifierQualifierList_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx; /* for top::_ */
				return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_SpecifierQualifierList_c);
			}
		};
		
		// Also copied unchanged from the tail child.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_mutateTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_SpecifierQualifierList_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx; /* for top::_ */
				return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_mutateTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_SpecifierQualifierList_c);
			}
		};
		
		// Passed through from the tail child.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_specialSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_SpecifierQualifierList_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx; /* for top::_ */
				return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_specialSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_SpecifierQualifierList_c);
			}
		};
		
		// Passed through from the tail child; h contributes nothing.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_attributes__ON__edu_alvetec_cs_melt_ableC_concretesyntax_SpecifierQualifierList_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx; /* for top::_ */
				return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_attributes__ON__edu_alvetec_cs_melt_ableC_concretesyntax_SpecifierQualifierList_c);
			}
		};
		
	}
	


	/**
	 * Runtime type information for the production, used to rebuild nodes from ASTs or from raw
	 * argument arrays.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_212_0> {

		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_212_0 reify(final NAST origAST, final ConsCell rules,
				final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checked only when Java assertions are enabled; the name check below does not rely on
			// it.
			assert(annotationNames.length == annotationASTs.length);
			int ia_silver_core_location = 0;

			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:SpecifierQualifierList_c");
			// Rejects an AST whose expected result type cannot be unified with
			// SpecifierQualifierList_c, before any child is reified.
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_212_0 AST.");

			// Exactly two child ASTs are required; for example, three would raise a SilverError
			// quoting 3.
			if (childASTs.length != 2)
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_212_0 expected 2 child(ren), but got " + childASTs.length + ".");

			final String[] expectedAnnotationNames = {
				"silver:core:location",
			};
			// Names must equal the single expected name in order, which is why annotationASTs[0]
			// below can be read as the location.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_212_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

			Object c_h = null;
			Object c_t = null;
			// Each child is reified in its own try block so that a failure reports the child's
			// name and its index out of 2 (0 for h, 1 for t).
			try {
				c_h = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifierItem_c"), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_212_0", "h",  2, 0, e);
			}
			try {
				c_t = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:SpecifierQualifierList_c"), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_212_0", "t",  2, 1, e);
			}

			Object a_silver_core_location;
			try {
				// Reified as silver:core:Location; a failure is wrapped with the annotation name
				// for tracing.
				a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (final SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_212_0", "silver:core:location", e);
			}

			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_212_0(c_h, c_t, a_silver_core_location);
		}

		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_212_0 constructDirect(final Object[] children, final Object[] annos) {
			// Children are read as h then t; counter is reset to 0 because the annotations array
			// is indexed from its own start.
			int counter = 0;
			final Object c_h = children[counter];
			counter++;
			final Object c_t = children[counter];
			counter++;
			counter = 0;
			final Object a_silver_core_location = annos[counter];
			counter++;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_212_0(c_h, c_t, a_silver_core_location);
		}
		
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_212_0";
		}
		
		public RTTIManager.Nonterminalton<NSpecifierQualifierList_c> getNonterminalton() {
			return NSpecifierQualifierList_c.nonterminalton;
		}
		
		public String getTypeUnparse() { return " => top::SpecifierQualifierList_c ::= h::TypeSpecifierItem_c t::SpecifierQualifierList_c "; }

public int getChildCount() { return 2; }
public int getAnnoCount() { return 1; }

		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

	}
	/**
	 * Single shared instance, returned by getProdleton.
	 */
	public final static RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_212_0> prodleton = new Prodleton();
	@ Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_212_0> getProdleton() { return prodleton; }
	/**
	 * Shared factory; invoke takes children[0] as h, children[1] as t and annotations[0] as the
	 * location, and does not use originCtx.
	 */
	public final static NodeFactory<NSpecifierQualifierList_c> factory = new Factory();
	public final static class Factory extends NodeFactory<NSpecifierQualifierList_c> {
		@Override
		public final NSpecifierQualifierList_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_212_0(children[0], children[1], annotations[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// Nested type applications describe a function of two children plus a named location
			// parameter; the argument types are applied in order h, t, Location, followed by the
			// result SpecifierQualifierList_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifierItem_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:SpecifierQualifierList_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:SpecifierQualifierList_c"));
		}
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_212_0";
		}
	}

}
