/*
 * Represents a type specifier node with one child, the '__int128' token, and a location
 * annotation. The child is held as a possibly unevaluated value and forced on first access.
 * initProductionAttributeDefinitions fills static attribute tables that every instance shares:
 * realTypeSpecifiers yields an empty list and preTypeSpecifiers yields the one-element list
 * ["__int128"]. The getters below only read those tables, so that method must run before any
 * attribute is evaluated. Nodes come from the constructors, from Factory.invoke given child and
 * annotation arrays, or from Prodleton.reify, which first checks an AST's type, child count and
 * annotation names. The node never forwards.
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
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.concretesyntax.NTypeSpecifier_c;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

// Concrete syntax production for the GCC '__int128' type specifier.
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_74_0 extends NTypeSpecifier_c {
	/**
	 * Index of the single child; the getChild and getChildLazy switches key on it.
	 */
	public static final int i__G_0 = 0;
	/**
	 * One slot per child; the token child's slot holds null.
	 */
	public static final String[] childTypes = { null };
	/**
	 * Sizes all the per-local arrays below, so they all share the same length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_74_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the attribute ids of TypeSpecifier_c; initProductionAttributeDefinitions sets
	 * only two slots, and the rest stay null.
	 */
	public static final Lazy[] synthesizedAttributes =
		new Lazy[NTypeSpecifier_c.num_syn_attrs];
	/**
	 * One row for the one child; nothing in this class assigns the row, so it reads as null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Sized by the inherited-attribute count even though hasForward returns false.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NTypeSpecifier_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * The -1 entry is for the only child.
	 */
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds either an unevaluated value or the token; getChild__G_0 overwrites it with the forced
	 * result.
	 */
	private Object int128;
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_74_0(NOriginInfo origin, boolean isUniqueInvocation, Object int128, Object location) {
		super(isUniqueInvocation, location);
		this.int128 = int128;
	}
	/**
	 * Sets isUniqueInvocation to false.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_74_0(NOriginInfo origin, Object int128, Object location) {
		this(origin, false, int128, location);
	}
	/**
	 * Passes a null origin.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_74_0(boolean isUniqueInvocation, Object int128, Object location) {
		this(null, isUniqueInvocation, int128, location);
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_74_0(Object int128, Object location) {
		this(null, int128, location);
	}
	/**
	 * Util.demand forces the stored value and the result is written back, so later calls skip
	 * evaluation; a forced value that is not a TInt128_t throws ClassCastException.
	 */
	public final TInt128_t getChild__G_0() {
		final TInt128_t result = (TInt128_t) Util.demand(int128);
		int128 = result;
		return result;
	}
	@Override
	public Object getChild(int index) {
		switch(index) {
		case i__G_0: return getChild__G_0();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(int index) {
		switch(index) {
		case i__G_0: return int128;
		default: return null;
		}
	}
	/**
	 * Every index returns null, so the child has no declaration site.
	 */
	public Lazy getChildDecSite(int index) {
		switch(index) {
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	/**
	 * Index comes from the Init attribute ids; an unset slot yields null.
	 */
	public Lazy getSynthesized(int index) {
		return synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}
	public Node evalUndecorate(final DecoratedNode context) {
	    return this;
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	/**
	 * Since hasForward is false, callers should not reach this; reaching it throws.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_74_0 erroneously claimed to forward");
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
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_74_0";
	}
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifier_c");
	}
	/**
	 * Writes into the shared static table, so it must run before any node of this production has
	 * these attributes demanded.
	 */
	static void initProductionAttributeDefinitions() {
		// The node adds no real type specifiers, so this evaluates to the empty list.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeSpecifier_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
		};
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_preTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeSpecifier_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Yields ["__int128"], the token's spelling as a one-element list.
				return new ConsCell(new StringCatter("__int128"), ConsCell.nil);
			}
		};
	}
	/**
	 * One shared instance describes this production to the runtime type information.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_74_0> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_74_0> {
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_74_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Only checked when Java assertions are enabled.
			assert annotationNames.length == annotationASTs.length;
			int locationIndex = 0;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifier_c");
			// The requested type must unify with TypeSpecifier_c; for example a request for Expr_c
			// fails here before any child is read.
			if(!TypeRep.unify(resultType, givenType)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_74_0 AST."); }
			// Exactly one child AST is accepted; zero or two children throw.
			if(childASTs.length != 1) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_74_0 expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {"silver:core:location"};
			// Names must match exactly in count and order, so an empty array fails and the message
			// reports "none".
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_74_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object int128 = null;
			Object location;
			try {
				// A failure is rewrapped with the child name "_G_0", the child count 1 and index
				// 0, so the error trace points at this child.
				int128 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Int128_t"), childASTs[0]);
				location = null;
			} catch(SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_74_0", "_G_0", 1, 0, e);
			}
			try {
				// The only annotation, at position 0 after the name check, is reified as a
				// Location.
				location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch(SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_74_0", "silver:core:location", e);
			}
			// Built through the two-argument constructor, so origin is null and isUniqueInvocation
			// is false.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_74_0(int128, location);
		}
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_74_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			Object int128 = children[counter];
			counter++;
			// Children and annotations are indexed separately, so the counter restarts at 0 for
			// annos.
			counter = 0;
			final Object location = annos[counter];
			counter++;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_74_0(int128, location);
		}
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_74_0";
		}
		public RTTIManager.Nonterminalton<NTypeSpecifier_c> getNonterminalton() {
			return NTypeSpecifier_c.nonterminalton;
		}
		public String getTypeUnparse() {
			// Readable form of the production's signature.
			return " => top::TypeSpecifier_c ::= '__int128' ";
		}
		public int getChildCount() {
			return 1;
		}
		public int getAnnoCount() {
			return 1;
		}
		public String[] getOccursInh() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_74_0.occurs_inh;
		}
		public String[] getChildTypes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_74_0.childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_74_0.childInheritedAttributes;
		}
	}
	@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_74_0> getProdleton() {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_74_0.prodleton;
	}
	public static final NodeFactory<NTypeSpecifier_c> factory = new Factory();
	public static final class Factory extends NodeFactory<NTypeSpecifier_c> {
		@Override
		public final NTypeSpecifier_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Reads children[0] as the token and annotations[0] as the location; shorter arrays
			// throw ArrayIndexOutOfBoundsException.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_74_0(children[0], annotations[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// Curried type: one positional Int128_t argument, then the named "location" argument
			// of type Location, producing a TypeSpecifier_c.
			return new AppTypeRep(
				new AppTypeRep(
					new AppTypeRep(
						new FunctionTypeRep(1, new String[] {
							"location"
						}),
						new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Int128_t")
					),
					new BaseTypeRep("silver:core:Location")
				),
				new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifier_c")
			);
		}
		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_74_0";
		}
	}
}
