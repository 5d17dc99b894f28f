/*
 * Builds and describes the parse-tree node for a type specifier made of the single keyword
 * 'unsigned'. Each node holds one child, forced to TUnsigned_t on first access, and passes a
 * location annotation to the superclass. The attribute tables are static, so every instance shares
 * them. initProductionAttributeDefinitions fills two synthesized slots: an empty
 * realTypeSpecifiers list and a preTypeSpecifiers list holding "unsigned". Prodleton rebuilds a
 * node from a reflected AST after checking its type, child count and annotation names, while
 * Factory builds one straight from argument arrays.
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
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Has no forward, so every attribute it answers comes from the static tables below or from the
 * superclass.
 */
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_314_0 extends NTypeSpecifier_c {

	/**
	 * The other three constructors delegate here. A missing origin or uniqueness flag becomes null
	 * or false.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_314_0(final NOriginInfo origin, final boolean isUniqueInvocation, Object child, final Object blank) {
	super(isUniqueInvocation, blank);
	this.child=child;
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_314_0(final NOriginInfo origin, Object child, final Object blank) {
		this(origin, false, child, blank);
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_314_0(final boolean isUniqueInvocation, Object child, final Object blank) {
		this(null, isUniqueInvocation, child, blank);
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_314_0(Object child, final Object blank) {
		this(null, child, blank);
	}
	/**
	 * Holds either the unevaluated child or, after getChild__G_0 runs once, the TUnsigned_t it
	 * evaluated to.
	 */
	private Object child;
	public static final int i__G_0 = 0;
	public final TUnsigned_t getChild__G_0() {
		// The result is written back into child so later calls return the evaluated node instead
		// of demanding it again.
		final TUnsigned_t result = (TUnsigned_t) Util.<TUnsigned_t>demand(child);
		child = result;
		return result;
	}
	/**
	 * Holds one entry per child, matching getNumberOfChildren.
	 */
	public static final String[] childTypes = {null};
	public final Object getChild(final int index) {
		switch (index) {
			case 0: return getChild__G_0();
			default: return null;
		}
	}
	/**
	 * Unlike getChild, this returns the stored value as it is, without forcing it. Any index other
	 * than 0 gives null.
	 */
	public final Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child;
			default: return null;
		}
	}
	/**
	 * No child has a declaration site here, so every index yields null.
	 */
	public final Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 1;
	}
	/**
	 * The local-attribute count comes from Init. The four local tables below are all sized by it,
	 * so each key valid for one table is valid for all of them.
	 */
	public final static int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_314_0;
	/**
	 * Indexed by the Init attribute ids of TypeSpecifier_c. Slots stay null until
	 * initProductionAttributeDefinitions assigns them, and slots it never assigns stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NTypeSpecifier_c.num_syn_attrs];
	/**
	 * Has one row for the single child, but the row itself is null unless set elsewhere, so
	 * getChildInheritedAttributes(0) returns null here.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NTypeSpecifier_c.num_inh_attrs];
	public final Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public final Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public final Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	/**
	 * Holds no decoration-derived state, so undecorating returns the same node.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}
	public final boolean hasForward() {
		return false;
	}
	/**
	 * Reached only if hasForward were ignored, since hasForward returns false.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_314_0 erroneously claimed to forward");
	}
	public final Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public final static boolean[] localIsForward = new boolean[num_local_attrs];
	public final boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	public final Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public final Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final static String[] occurs_local = new String[num_local_attrs];
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_314_0";
	}
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifier_c");
	}
	/**
	 * A value of -1 for the only child means no inherited-context type variable is attached to it.
	 */
	public static final int[] childInhContextTypeVars = { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Must run before attribute lookup, otherwise getSynthesized returns null for these two
	 * indices.
	 */
	static void initProductionAttributeDefinitions() {
	  	// realTypeSpecifiers is always the empty list for this production.
	  	synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeSpecifier_c] = new Lazy() {
			@Override public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
		};
		// preTypeSpecifiers is a one-element list, "unsigned", followed by nil.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_preTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeSpecifier_c] = new Lazy() {
			@Override public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new ConsCell(new StringCatter("unsigned"), ConsCell.nil);
			}
		};
  	}
	/**
	 * Shared runtime descriptor for this production, also returned by getProdleton.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_314_0> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_314_0> {
		/**
		 * Checks run in a fixed order: result type, child count, annotation names, then child and
		 * location reification. The first failure throws, so a bad AST never yields a node.
		 */
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_314_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final int locationIndex = 0;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifier_c");
			// Unification fails when the caller expects a nonterminal other than TypeSpecifier_c.
			// For example, asking for an Expr throws with both type names in the message.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_314_0 AST.");
			}
			// Exactly one child AST is accepted, so zero or two children both throw before any
			// reification.
			if (childASTs.length != 1) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_314_0 expected 1 child(ren), but got " + childASTs.length + ".");
			}
			// Arrays.equals needs the same length and order, so an AST with no annotations, or
			// with an extra one, is rejected.
			final String[] expectedAnnotationNames = {"silver:core:location"};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_314_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object child = null;
			try {
				// A SilverException from the child is wrapped with the production name and child
				// "_G_0" at position 0 of 1, which lets the trace point to the failing child.
				child = Reflection.<TUnsigned_t>reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Unsigned_t"), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_314_0", "_G_0", 1, 0, e);
			}
			Object location = null;
			try {
				// annotationASTs[0] is in bounds because the name check above already forced
				// exactly one annotation.
				location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (final SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_314_0", "silver:core:location", e);
			}
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_314_0(child, location);
		}
		/**
		 * Reads children[0] as the child and annos[0] as the location. The counter resets to 0
		 * between the two because each array is indexed from its own start, and extra elements are
		 * ignored.
		 */
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_314_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object child = children[counter];
			counter++;
			counter = 0;
			final Object location = annos[counter];
			counter++;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_314_0(child, location);
		}
	    public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_314_0";
	    }
	    public RTTIManager.Nonterminalton<NTypeSpecifier_c> getNonterminalton() {
			return NTypeSpecifier_c.nonterminalton;
	    }
	    public String getTypeUnparse() {
			// Describes the production's signature as a string: a TypeSpecifier_c built from the
			// 'unsigned' keyword.
			return " => top::TypeSpecifier_c ::= 'unsigned' ";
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
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_314_0> getProdleton() {
		return prodleton;
	}
	/**
	 * Builds nodes with the same argument layout as constructDirect, the child at children[0] and
	 * the location at annotations[0].
	 */
	public static final NodeFactory<NTypeSpecifier_c> factory = new Factory();
	public static final class Factory extends NodeFactory<NTypeSpecifier_c> {
		public final NTypeSpecifier_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_314_0(children[0], annotations[0]);
		}
		public final AppTypeRep getType() {
			// Describes a function with one positional Unsigned_t argument and a named "location"
			// argument of type Location, returning TypeSpecifier_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep((new FunctionTypeRep(1, new String[]{"location"})), (new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Unsigned_t"))), (new BaseTypeRep("silver:core:Location"))), (new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifier_c")));
		}
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_314_0";
		}
	}
}
