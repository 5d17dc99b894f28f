/*
 * Represents the grammar case in which a type qualifier is the single token `volatile`, and
 * defines the attributes that this parse node contributes. The one child arrives possibly
 * unevaluated and is forced and cached on first access. All attribute tables are static and shared
 * by every instance. initProductionAttributeDefinitions fills the two synthesized slots and must
 * run before those attributes are demanded. The nested Prodleton rebuilds a node from a reflective
 * AST after checking its shape, and the Factory builds one directly from child and annotation
 * arrays.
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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfoldQualifier;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PvolatileQualifier;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_342_0 extends NTypeQualifier_c  {


	/**
	 * Holds either a pending computation or the already-forced Volatile_t token, because
	 * getChild__G_0 overwrites it with the demanded value.
	 */
	private Object child;


	/**
	 * The origin argument is neither stored here nor passed to the superclass; only the uniqueness
	 * flag and the location annotation go up.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_342_0(NOriginInfo origin, boolean isUniqueInvocation_, Object child, Object location) {
		super(isUniqueInvocation_, location);
		this.child = child;
	}

	/**
	 * The shorter constructors fill in defaults: false for isUniqueInvocation_ and null for
	 * origin.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_342_0(NOriginInfo origin, Object child, Object location) {
		this(origin, false, child, location);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_342_0(boolean isUniqueInvocation_, Object child, Object location) {
		this(null, isUniqueInvocation_, child, location);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_342_0(Object child, Object location) {
		this(null, child, location);
	}

	// Forces the lazily supplied child and caches the evaluated value.
	public final edu.alvetec.cs.melt.ableC.concretesyntax.TVolatile_t getChild__G_0() {
		// The cast throws ClassCastException if the demanded value is not a TVolatile_t.
		edu.alvetec.cs.melt.ableC.concretesyntax.TVolatile_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.TVolatile_t) Util.<Object>demand(this.child);
		// Storing the result means later calls skip demand. getChildLazy also sees the forced
		// value from then on.
		this.child = result;
		return result;
	}

	/**
	 * Index 0 is the only child slot, matching getNumberOfChildren.
	 */
	public static final int i__G_0 = 0;


	/**
	 * Any index other than 0 yields null rather than an exception.
	 */
	public Object getChild(final int index) {
		switch (index) {
			case i__G_0: return getChild__G_0();
			default: return null;
		}
	}
	/**
	 * Returns the stored object unforced, so before the first getChild it may still be a pending
	 * computation.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
			case i__G_0: return this.child;
			default: return null;
		}
	}
	/**
	 * One entry for the single child, left null.
	 */
	public static final String[] childTypes = {null};
	/**
	 * No declaration site is recorded for the child, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 1;
	}


	/**
	 * Indexes the shared static table, so all instances of this production return the same Lazy
	 * for a given attribute.
	 */
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	/**
	 * The local-attribute count comes from the generated Init class, and the local arrays below
	 * are sized by it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_342_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NTypeQualifier_c.num_syn_attrs];
	/**
	 * One row for the single child; the row itself stays null here.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NTypeQualifier_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * -1 marks the single child as having no inherited-context type variable.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];


	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}


	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * The node has no decorated state of its own, so undecorating returns the node itself.
	 */
	public Node evalUndecorate(DecoratedNode context) {
		return this;
	}

	/**
	 * Because this returns false, evalForward should not be reached; if it is, it throws.
	 */
	public boolean hasForward() {
		return false;
	}

	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_342_0 erroneously claimed to forward");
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

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}


	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_342_0";
	}


	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeQualifier_c");
	}

	static void initProductionAttributeDefinitions() {
		// Builds a one-element list holding a volatile qualifier and folds it with PfoldQualifier.
		// The qualifier's location is wrapped in a Thunk. It is computed only when demanded, by
		// recovering the term that context decorated and reading its location annotation.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeQualifier_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return PfoldQualifier.invoke(new OriginContext(context.getNode(), null), new ConsCell(new PvolatileQualifier(false, new Thunk(new Thunk.Evaluable<Object>() {

				public final Object eval() {
					return ((Alocation)Util.<Object>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
				}

			}
			)), ConsCell.nil));
			}
		};
		// This production adds no type-specifier mutations, so the result is always the empty
		// list.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_mutateTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeQualifier_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
		};
	}

	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_342_0> prodleton = new Prodleton() ;
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_342_0> {
		@SuppressWarnings("unchecked")
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_342_0 constructDirect(Object[] args, Object[] annotations) {
			// Arguments and annotations are indexed separately, each from 0. For example, args =
			// {tok} and annotations = {loc} give new node(tok, loc).
			int counter = 0;
			final Object child = args[counter];
			counter++;
			counter = 0;
			final Object location = annotations[counter];
			counter++;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_342_0(child, location);
		}
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_342_0 reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			// Rejects the AST in this order: result type mismatch, wrong child count, then wrong
			// annotation names. Each check throws SilverError before any child is reified.
			assert annotationNames.length == annotationASTs.length;
			int locationIndex = 0;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeQualifier_c");
			if(!TypeRep.unify(resultType, givenType)){ throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_342_0 AST."); }
			if(childASTs.length != 1) {
		                throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_342_0 expected " + 1 + " child(ren), but got " + childASTs.length + ".");
		        }
		        final String[] expectedAnnotationNames = new String[]{"silver:core:location"};
		        // Requires exactly the one name silver:core:location. An empty annotationNames
		        // array, for example, fails Arrays.equals and is reported as getting none.
		        if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
		                throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_342_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
                }
                Object child = null;
		try {
            	    // The child must reify as Volatile_t. A failure is rewrapped with the
            	    // production name, the child name _G_0, the count 1 and the index 0 so the
            	    // trace locates it.
            	    child = Reflection.reify(rules,new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Volatile_t"), childASTs[0]);
		} catch(SilverException e) {
		    throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_342_0", "_G_0", 1, 0, e);
		}
		Object location = null;
		try {
            	    // The single annotation is reified as a Location. A failure is rewrapped with
            	    // the annotation's name.
            	    location = Reflection.reify(rules,new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
		} catch(SilverException e) {
		    throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_342_0", "silver:core:location", e);
		}
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_342_0(child, location);
		}
		public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_342_0";
		}

		public RTTIManager.Nonterminalton<NTypeQualifier_c> getNonterminalton() {
			return NTypeQualifier_c.nonterminalton;
		}
		public String getTypeUnparse() {
			// Describes the production shape shown to users: a TypeQualifier_c built from the
			// literal 'volatile'.
			return " => top::TypeQualifier_c ::= 'volatile' ";
		}
		public int getChildCount() {
			return 1;
		}
		public int getAnnoCount() {
			return 1;
		}
		public String[] getOccursInh() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_342_0.occurs_inh;
		}
		public String[] getChildTypes() {
			return childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	@SuppressWarnings("unchecked")
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_342_0> getProdleton() {
		return prodleton;
	}

	/**
	 * Shared factory instance. Its invoke reads children[0] and annotations[0] without checking
	 * array lengths.
	 */
	public static final NodeFactory<NTypeQualifier_c> factory = new Factory();
	public static final class Factory extends NodeFactory<NTypeQualifier_c> {
		public final NTypeQualifier_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_342_0(children[0], annotations[0] );
		}

		public final AppTypeRep getType() {
			// Function type of one positional child Volatile_t with a named location annotation of
			// type Location, producing TypeQualifier_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Volatile_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeQualifier_c"));
		}

		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_342_0";
		}
	}

}
