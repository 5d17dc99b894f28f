/*
 * Represents one FunctionSpecifier_c tree node made from a single 'inline' terminal and a location
 * annotation. The node can be built by its constructors, by Factory from child and annotation
 * arrays, or by Prodleton. Prodleton rebuilds it from an AST after checking the result type, the
 * child count and the annotation names. Attribute definitions sit in static tables that every
 * instance shares. initProductionAttributeDefinitions fills the specialSpecifiers slot, and the
 * node never forwards.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PinlineQualifier;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_352_0 extends NFunctionSpecifier_c {

	/**
	 * Every other constructor ends here. The shorter forms pass null for origin and false for
	 * isUniqueInvocation, and the superclass receives only the flag and the location.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_352_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child, final Object location) {
		super(isUniqueInvocation, location);
		this.child = child;
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_352_0(final NOriginInfo origin, final Object child, final Object location) {
		this(origin, false, child, location);
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_352_0(final boolean isUniqueInvocation, final Object child, final Object location) {
		this(null, isUniqueInvocation, child, location);
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_352_0(final Object child, final Object location) {
		this(null, child, location);
	}

	/**
	 * The 'inline' terminal child, of type TInline_t; held lazily until demanded.
	 */
	private Object child;

	/**
	 * Util.demand resolves the stored value. Writing the result back to the field means later
	 * calls return the resolved terminal without demanding again. A value of any other type fails
	 * at the cast.
	 */
	public final TInline_t getChild__G_0() {
		final TInline_t result = (TInline_t) Util.demand(child);
		child = result;
		return result;
	}

	/**
	 * Position of the inline child, matching index 0 in getChild and getChildLazy.
	 */
	public static final int i__G_0 = 0;

	public static final String[] childTypes = { null };

	/**
	 * Index 0 is the only child, and any other index, negatives included, returns null rather than
	 * throwing. getChildLazy below does the same but returns the field as stored, which may not be
	 * demanded yet.
	 */
	public final Object getChild(final int index) {
		switch(index) {
		case 0: return this.getChild__G_0();
		default: return null;
		}
	}

	public final Object getChildLazy(final int index) {
		switch(index) {
		case 0: return child;
		default: return null;
		}
	}

	/**
	 * No child has a declaration site here, so every index returns null.
	 */
	public final Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 1;
	}

	/**
	 * Sizes every local-attribute table below. If the count is zero they are empty arrays, and any
	 * key passed to the local getters throws ArrayIndexOutOfBoundsException.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_352_0;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Indexes the shared static table, so a slot that initProductionAttributeDefinitions has not
	 * set comes back as null.
	 */
	public final Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public static final Lazy[] synthesizedAttributes = new Lazy[NFunctionSpecifier_c.num_syn_attrs];
	/**
	 * Holds one slot for the single child. Its inner array starts null, so
	 * getChildInheritedAttributes(0) returns null until something assigns it.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	public static final Lazy[] forwardInheritedAttributes = new Lazy[NFunctionSpecifier_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public final boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public final Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public final Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public final Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	/**
	 * The node holds no decoration state of its own, so undecorating it gives back the same
	 * instance.
	 */
	public final Node evalUndecorate(final DecoratedNode context) {
		return this;
	}

	public final boolean hasForward() {
		return false;
	}

	/**
	 * Throws SilverInternalError because hasForward reports false and there is no forward to
	 * build.
	 */
	public final Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_352_0 erroneously claimed to forward");
	}

	public final Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public final Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	public static final int[] childInhContextTypeVars = new int[]{ -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	public final String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_352_0";
	}

	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:FunctionSpecifier_c");
	}

	/**
	 * Must run before any decorated instance asks for specialSpecifiers, because that slot in
	 * synthesizedAttributes starts out null.
	 */
	static void initProductionAttributeDefinitions() {
		// specialSpecifiers is a single-element list holding the inline qualifier
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_specialSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_FunctionSpecifier_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Each evaluation builds a fresh one-element list, with PinlineQualifier(false) as
				// the head and ConsCell.nil as the tail.
				return new ConsCell(new PinlineQualifier(false), ConsCell.nil);
			}
		};
	}

	/**
	 * The single shared instance that getProdleton returns for every node of this production.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_352_0> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_352_0> {

		/**
		 * Fails with SilverError when the result type does not unify, when the child count is not
		 * 1, or when the annotation names are not exactly silver:core:location.
		 */
		public final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_352_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			int ia = 0;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:FunctionSpecifier_c");
			if(!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_352_0 AST.");
			if(childASTs.length != 1)
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_352_0 expected 1 child(ren), but got " + childASTs.length + ".");
			{
				final String[] expectedAnnotationNames = { "silver:core:location" };
				if(!Arrays.equals(annotationNames, expectedAnnotationNames))
					throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_352_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object child = null;
			{
				final TypeRep type;
				{
					type = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Inline_t");
					try {
						// ia goes from 0 to 1 here, so the single child comes from childASTs[0]. A
						// failure is rethrown with the production name, the child name _G_0 and
						// position 0 of 1.
						child = Reflection.reify(rules, type, childASTs[ia++]);
					} catch(SilverException sexcept) {
						throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_352_0", "_G_0", 1, 0, sexcept);
					}
				}
			}
			final Object location;
			{
				final TypeRep type;
				{
					type = new BaseTypeRep("silver:core:Location");
					try {
						// After the child read, ia is 1, so ia-1 picks annotationASTs[0], the only
						// annotation the name check above lets through.
						location = Reflection.reify(rules, type, annotationASTs[ia-1]);
					} catch(SilverException sexcept) {
						throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_352_0", "silver:core:location", sexcept);
					}
				}
			}

			// origAST is not used. The node is built through the two-argument constructor, so
			// origin is null and isUniqueInvocation is false.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_352_0(child, location);
		}

		/**
		 * Takes children[0] as the child, then resets the counter and takes annos[0] as the
		 * location. Both arrays need at least one element.
		 */
		public final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_352_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object child = children[counter];
			counter++;
			counter = 0;
			final Object location = annos[counter];
			counter++;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_352_0(child, location);
		}

		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_352_0";
		}

		public RTTIManager.Nonterminalton<NFunctionSpecifier_c> getNonterminalton() {
			return NFunctionSpecifier_c.nonterminalton;
		}

		/**
		 * The production signature as text: a FunctionSpecifier_c built from a single 'inline'
		 * token.
		 */
		public String getTypeUnparse() { return " => top::FunctionSpecifier_c ::= 'inline' "; }

		public int getChildCount() { return 1; }

		public int getAnnoCount() { return 1; }

		public String[] getOccursInh() { return occurs_inh; }

		public String[] getChildTypes() { return childTypes; }

		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_352_0> getProdleton() { return prodleton; }

	public static final NodeFactory<NFunctionSpecifier_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NFunctionSpecifier_c> {

		/**
		 * originCtx is ignored. The node is built from the first child and the first annotation
		 * only, so shorter arrays throw ArrayIndexOutOfBoundsException.
		 */
		public final NFunctionSpecifier_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_352_0(children[0], annotations[0]);
		}

		public final AppTypeRep getType() {
			// A curried type: applying it to an Inline_t child and then to a Location, named
			// location, gives a FunctionSpecifier_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { "location" }), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Inline_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:FunctionSpecifier_c"));
		}

		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_352_0";
		}
	}

}
