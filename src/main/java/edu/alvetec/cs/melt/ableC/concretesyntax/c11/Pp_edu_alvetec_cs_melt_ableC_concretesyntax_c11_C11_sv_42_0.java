/*
 * Represents one parse-tree node for the concrete syntax `_Alignas ( e )`, where e is a constant
 * expression and the node belongs to the AlignmentSpecifier_c nonterminal. The four children are
 * stored as plain Objects that may still be unevaluated thunks, and each typed getter forces its
 * child and caches the forced value. The attribute tables are static and shared by every instance;
 * initProductionAttributeDefinitions fills them, and the only equation it installs defines the
 * specialSpecifiers list. The nested Prodleton rebuilds nodes by reflection from ASTs or from
 * child arrays, and Factory builds them from invocation arguments. The production never forwards.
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
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PalignasSpecifier;
import edu.alvetec.cs.melt.ableC.concretesyntax.NConstantExpr_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TLParen_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TRParen_t;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pcons;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_42_0 extends NAlignmentSpecifier_c {

	/**
	 * Child slot indices in source order: 0 is the '_Alignas' keyword, 1 is '(', 2 is the
	 * expression e, and 3 is ')'. getChild, getChildLazy and childInheritedAttributes all index by
	 * these.
	 */
	public static final int i__G_3 = 0;
	public static final int i__G_2 = 1;
	public static final int i_e = 2;
	public static final int i__G_0 = 3;
	
	
	/**
	 * Only slot 2 names a nonterminal type, so the terminal slots are null, matching
	 * childInheritedAttributes, where only i_e gets an array.
	 */
	public static final String[] childTypes = {null,null,"edu:umn:cs:melt:ableC:concretesyntax:ConstantExpr_c",null};
	
	/**
	 * The local-attribute count comes from Init, and every per-local array below is sized by it
	 * and shared across all instances.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_c11_p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_42_0;

	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by synthesized-attribute id from Init. Entries stay null unless
	 * initProductionAttributeDefinitions assigns them.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NAlignmentSpecifier_c.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NAlignmentSpecifier_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * Holds -1 for each of the four children.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1, -1, -1};

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Only e carries inherited attributes, so only its slot gets an array, sized to
		// ConstantExpr_c's inherited-attribute count. The other three slots remain null.
		childInheritedAttributes[i_e] = new Lazy[NConstantExpr_c.num_inh_attrs];
	}

	/**
	 * Each field holds either a forced value or a thunk until its getter first replaces it with
	 * the demanded result.
	 */
	private  Object child_alignAs;
	private  Object child_lparen;
	private  Object child_e;
	private  Object child_rparen;

	/**
	 * The origin argument is neither stored nor passed to super, while the location annotation is
	 * passed to super.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_42_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_alignAs, final Object c_lparen, final Object c_e, final Object c_rparen, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child_alignAs = c_alignAs;
		this.child_lparen = c_lparen;
		this.child_e = c_e;
		this.child_rparen = c_rparen;
	}

	/**
	 * Defaults isUniqueInvocation to false.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_42_0(final NOriginInfo origin, final Object c_alignAs, final Object c_lparen, final Object c_e, final Object c_rparen, final Object a_silver_core_location) {
		this(origin, false, c_alignAs, c_lparen, c_e, c_rparen, a_silver_core_location);
	}

	/**
	 * Defaults the origin to null.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_42_0(final boolean isUniqueInvocation, final Object c_alignAs, final Object c_lparen, final Object c_e, final Object c_rparen, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, c_alignAs, c_lparen, c_e, c_rparen, a_silver_core_location);
	}

	/**
	 * Applies both defaults: a null origin and isUniqueInvocation set to false.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_42_0(final Object c_alignAs, final Object c_lparen, final Object c_e, final Object c_rparen, final Object a_silver_core_location) {
		this(null, c_alignAs, c_lparen, c_e, c_rparen, a_silver_core_location);
	}

	public final TC11_AlignAs_t getChild__G_3() {
		// Util.demand evaluates the stored object to a value. Writing the result back means later
		// calls start from the forced value instead of the original thunk.
		final TC11_AlignAs_t result = (TC11_AlignAs_t)Util.demand(this.child_alignAs);
		this.child_alignAs = result;
		return result;
	}

	public final TLParen_t getChild__G_2() {
		final TLParen_t result = (TLParen_t)Util.demand(this.child_lparen);
		this.child_lparen = result;
		return result;
	}

	public final NConstantExpr_c getChild_e() {
		final NConstantExpr_c result = (NConstantExpr_c)Util.demand(this.child_e);
		this.child_e = result;
		return result;
	}

	public final TRParen_t getChild__G_0() {
		final TRParen_t result = (TRParen_t)Util.demand(this.child_rparen);
		this.child_rparen = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		// An index outside 0..3 yields null rather than an exception.
		switch(index) {
		case 0: return this.getChild__G_3();
		case 1: return this.getChild__G_2();
		case 2: return this.getChild_e();
		case 3: return this.getChild__G_0();
		default: return null;
}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		// Returns the raw field, which may still be unforced, so a caller can pass the child on
		// without triggering its evaluation.
		case 0: return this.child_alignAs;
		case 1: return this.child_lparen;
		case 2: return this.child_e;
		case 3: return this.child_rparen;
		default: return null;
		}
	}

	/**
	 * No child has a declaration site, so every index returns null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 4;
	}

	public Lazy getSynthesized(final int key) {
		return synthesizedAttributes[key];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Builds an undecorated copy in which the three terminals are reused as stored, while e comes
	 * from the decorated context's undecorated view of child i_e. The copy's origin is null.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_42_0(this.child_alignAs, this.child_lparen, context.childUndecoratedLazy(i_e), this.child_rparen, anno_silver_core_location);
	}

	@Override
	public boolean hasForward() {
		// Since this returns false, evalForward exists only to throw, and callers must check
		// hasForward before calling it.
		return false;
}

	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_42_0 erroneously claimed to forward");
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
		return "edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_42_0";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:c11:AlignmentSpecifier_c");
	}

	/**
	 * A single shared Prodleton instance serves runtime type information and reflection for this
	 * production.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_42_0> prodleton = new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_42_0.Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_42_0> {
		public Prodleton() {
		}

		@Override
		public  Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_42_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs,
				final String[] annotationNames, final NAST[] annotationASTs)
 		{
			assert(annotationNames.length == annotationASTs.length);
			// reify performs its checks in order: the requested type must unify with
			// AlignmentSpecifier_c, there must be exactly 4 child ASTs, and the annotation names
			// must equal exactly ["silver:core:location"] in length and order. Any mismatch throws
			// a SilverError before any child is reified.
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:c11:AlignmentSpecifier_c");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_42_0 AST.");
			}
			if (childASTs.length != 4) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_42_0 expected 4 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {"silver:core:location"};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_42_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			// Each child is reified against its declared type in slot order. A failure is
			// rewrapped as ChildReifyTraceException with the child name, the count 4 and the slot
			// index, so the error names the failing child.
			Object c_alignAs = null;
			try {
			c_alignAs = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:c11:C11_AlignAs_t"), childASTs[0]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_42_0", "_G_3", 4, 0, e);
			}
			Object c_lparen = null;
			try {
			c_lparen = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t"), childASTs[1]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_42_0", "_G_2", 4, 1, e);
			}
			Object c_e = null;
			try {
			c_e = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ConstantExpr_c"), childASTs[2]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_42_0", "e", 4, 2, e);
			}
			Object c_rparen = null;
			try {
			c_rparen = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t"), childASTs[3]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_42_0", "_G_0", 4, 3, e);
			}

			Object a_silver_core_location;
			try {
				// annotationASTs has exactly one element at this point, because the name check
				// above required one name and the assert ties the two array lengths.
				a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_42_0", "silver:core:location", e);
			}
			// The new node's origin records origAST and the rules and is marked as set from
			// reification.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_42_0(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_alignAs, c_lparen, c_e, c_rparen, a_silver_core_location);
		}

		@Override
		public  Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_42_0 constructDirect(final Object[] children, final Object[] annos) {
			// Children are taken from the array in slot order 0..3, and annos[0] is the location.
			// Callers must supply at least four children and one annotation.
			int counter = 0;
			final Object c_alignAs = children[counter];
			counter++;
			final Object c_lparen = children[counter];
			counter++;
			final Object c_e = children[counter];
			counter++;
			final Object c_rparen = children[counter];
			counter++;
			counter = 0;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_42_0(c_alignAs, c_lparen, c_e, c_rparen, annos[0]);
		}

		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_42_0";
		}

		public RTTIManager.Nonterminalton<NAlignmentSpecifier_c> getNonterminalton() {
			return NAlignmentSpecifier_c.nonterminalton;
		}

		public String getTypeUnparse() {
			return " => top::AlignmentSpecifier_c ::= '_Alignas' '(' e::ConstantExpr_c ')' ";
		}

		public int getChildCount() {
			return 4;
		}

		public int getAnnoCount() {
			return 1;
		}

		public String[] getOccursInh() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_42_0.occurs_inh;
		}

		public String[] getChildTypes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_42_0.childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_42_0.childInheritedAttributes;
		}

	}

	@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_42_0> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NAlignmentSpecifier_c> factory = new Factory();
	public static final class Factory extends NodeFactory<NAlignmentSpecifier_c> {
		public Factory() {}

		@Override
		public final NAlignmentSpecifier_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The children are passed without forcing them.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_42_0(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3], annotations[0]);
		}

		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_42_0";
		}

		@Override
		public final AppTypeRep getType() {
			// Gives the curried constructor type: a function of four children plus a "location"
			// annotation, applied in turn to C11_AlignAs_t, LParen_t, ConstantExpr_c, RParen_t and
			// Location, and yielding AlignmentSpecifier_c.
			return new AppTypeRep(new common.AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:c11:C11_AlignAs_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ConstantExpr_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t")), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:c11:AlignmentSpecifier_c"));
		}

	}

	/**
	 * Installs the attribute equations into the static tables. It must run before any instance's
	 * specialSpecifiers is demanded, or getSynthesized returns null for that id.
	 */
	static void initProductionAttributeDefinitions() {
		// specialSpecifiers is a one-element list holding an alignas specifier built from e's ast
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_specialSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_c11_AlignmentSpecifier_c] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
	final OriginContext originCtx = context.originCtx;
	// Returns cons(head, nil). The head is a Thunk, so the PalignasSpecifier is built only when
	// the head is demanded. The specifier receives false and a lazy reference to e's ast
	// attribute, so e's ast is computed only if the specifier needs it. The origins of both the
	// cons and the specifier point at this node with a null redex.
	return (Object)(Pcons.invoke(new OriginContext(context.getNode(), null), (Object)(new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return (Object)(new PalignasSpecifier(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
false, context.childDecoratedSynthesizedLazy(i_e, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ConstantExpr_c)));}})), (Object)(ConsCell.nil)));
}
};
	}
}
