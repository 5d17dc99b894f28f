/*
 * Represents a postfix modifier written as '[' qualifiers ']' in concrete syntax. Each node holds
 * a left bracket token, a type-qualifier list and a right bracket token as children, plus a
 * location annotation. Attribute equations live in static Lazy tables that all instances share;
 * initProductionAttributeDefinitions fills the two synthesized entries, and a DecoratedNode reads
 * them through getSynthesized and the other accessors. Children are stored unforced and are
 * demanded on first access through the getChild methods. Nodes come from the constructors, from
 * Factory, or from Prodleton, which rebuilds one from an AST after checking its type, child count
 * and annotation names.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.DecoratedNode;
import common.Lazy;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_498_0 extends NPostfixModifier_c {

	/**
	 * Child positions: 0 is the left bracket, 1 the qualifier list and 2 the right bracket. These
	 * indices key getChild, getChildLazy and childInheritedAttributes.
	 */
	public final static int i__G_2 = 0;
	public final static int i_q = 1;
	public final static int i__G_0 = 2;
	/**
	 * Only the qualifier slot names a nonterminal type; both bracket slots hold tokens and are
	 * null here.
	 */
	public static final String[] childTypes = {null, "edu:umn:cs:melt:ableC:concretesyntax:TypeQualifierList_c", null};
	/**
	 * The count comes from Init and sizes every local-attribute array below.
	 */
	public final static int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_498_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by Init attribute constants for PostfixModifier_c; only the entries assigned in
	 * initProductionAttributeDefinitions are non-null.
	 */
	public final static Lazy[] synthesizedAttributes = new Lazy[NPostfixModifier_c.num_syn_attrs];
	public final static Lazy[][] childInheritedAttributes = new Lazy[3][]; // some may not be initialized because they are never used
	public final static Lazy[] localAttributes = new Lazy[num_local_attrs];
	public final static Lazy[] localDecSites = new Lazy[num_local_attrs];
	public final static Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][]; // some may not be initialized because they are never used
	public final static Lazy[] forwardInheritedAttributes = new Lazy[NPostfixModifier_c.num_inh_attrs];
	public final static boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * -1 for each of the three children.
	 */
	public final static int[] childInhContextTypeVars = {-1,-1,-1};
	public final static int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Only the qualifier child gets an inherited-attribute table, sized by
		// NTypeQualifierList_c's inherited count, so getChildInheritedAttributes(0) and (2) return
		// null.
		childInheritedAttributes[i_q] = new Lazy[NTypeQualifierList_c.num_inh_attrs];
	}

	/**
	 * Must run before any node of this production is evaluated; until then getSynthesized returns
	 * null for declaredParamIdents and ast.
	 */
	static void initProductionAttributeDefinitions() {
		// declaredParamIdents evaluates to a nothing value whatever the children are.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredParamIdents__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return new silver.core.Pnothing(false);
			}
		};
		
		// ast builds an array type expression without a size expression. It passes the inherited
		// givenType, the qualifier child's synthesized typeQualifiers and a normal array size. The
		// first two are passed as lazy thunks, so neither is computed unless the built expression
		// demands it.
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
			    return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.ParrayTypeExprWithoutExpr(false,
			                                                                              context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenType__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c),
			                                                                              context.childDecoratedSynthesizedLazy(Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_498_0.i_q, Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeQualifierList_c),
			                                                                              new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnormalArraySize(false));
			  }
		};
	}

	/**
	 * Each child field holds either an unforced value or the forced child; the getChild methods
	 * replace the first with the second.
	 */
	private Object childLBracket;
	private Object childQualifiers;
	private Object childRBracket;

	/**
	 * isUniqueInvocation and location go to the superclass; the three children are kept unforced.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_498_0(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object lBracket, final Object qualifiers, final Object rBracket, final Object location) {
		super(isUniqueInvocation, location);

		this.childLBracket = lBracket;
		this.childQualifiers = qualifiers;
		this.childRBracket = rBracket;
	}

	/**
	 * Delegates with isUniqueInvocation set to false.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_498_0(final silver.core.NOriginInfo origin, final Object lBracket, final Object qualifiers, final Object rBracket, final Object location) {
		this(origin, false, lBracket, qualifiers, rBracket, location);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_498_0(final boolean isUniqueInvocation, final Object lBracket, final Object qualifiers, final Object rBracket, final Object location) {
		this(null, isUniqueInvocation, lBracket, qualifiers, rBracket, location);
	}

	/**
	 * Chains through the constructor above, so origin becomes null and isUniqueInvocation false;
	 * Factory, Prodleton and evalUndecorate use this form.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_498_0(final Object lBracket, final Object qualifiers, final Object rBracket, final Object location) {
		this(null, lBracket, qualifiers, rBracket, location);
	}

	/**
	 * common.Util.demand forces the stored value. Writing the result back caches it, so later
	 * calls skip the forcing and getChildLazy then returns the forced token.
	 */
	public final TLBracket_t getChild__G_2() {
		final TLBracket_t undecorated = (TLBracket_t) common.Util.demand(this.childLBracket);
		this.childLBracket = undecorated;
		return undecorated;
	}

	public final NTypeQualifierList_c getChild_q() {
		final NTypeQualifierList_c undecorated = (NTypeQualifierList_c) common.Util.demand(this.childQualifiers);
		this.childQualifiers = undecorated;
		return undecorated;
	}

	public final TRBracket_t getChild__G_0() {
		final TRBracket_t undecorated = (TRBracket_t) common.Util.demand(this.childRBracket);
		this.childRBracket = undecorated;
		return undecorated;
	}

	/**
	 * Any index outside 0..2 falls through and returns null instead of throwing.
	 */
	public Object getChild(final int index) {
		switch(index) {
			case i__G_2:
				return this.getChild__G_2();
			case i_q:
				return this.getChild_q();
			case i__G_0:
				return this.getChild__G_0();
		}
		return null;
	}

	/**
	 * Returns the stored object as is, forced only if the matching getChild has already run.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
			case i__G_2:
				return this.childLBracket;
			case i_q:
				return this.childQualifiers;
			case i__G_0:
				return this.childRBracket;
		}
		return null;
	}

	/**
	 * The switch has no cases, so every index returns null: no child has a declaration site.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		}
		return null;
	}

	public final int getNumberOfChildren() {
		return 3;
	}

	/**
	 * Entries that initProductionAttributeDefinitions did not set are null.
	 */
	public Lazy getSynthesized(final int index) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_498_0.synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_498_0.localInheritedAttributes[key];
	}
	/**
	 * The key is a child index; the bracket positions give null, as set up in the static block.
	 */
	public Lazy[] getChildInheritedAttributes(final int key) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_498_0.childInheritedAttributes[key];
	}

	/**
	 * Rebuilds an undecorated node. The bracket tokens and the location are reused from this node,
	 * while the qualifier list is taken from the context's undecorated view of child q.
	 */
	public common.Node evalUndecorate(final DecoratedNode context) {
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_498_0(this.childLBracket, context.childUndecoratedLazy(i_q), this.childRBracket, this.anno_silver_core_location);
	}

	/**
	 * The production does not forward; evalForward throws SilverInternalError if it is ever
	 * called.
	 */
	public boolean hasForward() {
		return false;
	}
	public common.Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_498_0 erroneously claimed to forward");
	}
	public Lazy[] getForwardInheritedAttributes() {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_498_0.forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int attrIndex) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_498_0.localIsForward[attrIndex];
	}

	public Lazy getLocal(final int index) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_498_0.localAttributes[index];
	}
	public Lazy getLocalDecSite(final int index) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_498_0.localDecSites[index];

	}

	public final int getNumberOfLocalAttrs() {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_498_0.num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_498_0.occurs_local[index];
	}

	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_498_0";
	}

	/**
	 * The result is the nonterminal type PostfixModifier_c, not the production.
	 */
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixModifier_c");
	}

	/**
	 * Takes children positionally: left bracket, qualifiers, right bracket, with annotations[0] as
	 * location. Shorter arrays cause ArrayIndexOutOfBoundsException.
	 */
	public static final class Factory extends common.NodeFactory<NPostfixModifier_c> {
		public final NPostfixModifier_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_498_0(children[0], children[1], children[2], annotations[0]);
		}

		/**
		 * Curried type: a three-argument function with the named argument location, applied to
		 * LBracket_t, TypeQualifierList_c, RBracket_t and Location, that yields PostfixModifier_c.
		 */
		public final common.AppTypeRep getType() {
			return
			new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] {"location"}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LBracket_t")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeQualifierList_c")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RBracket_t")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixModifier_c"));
		}

		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_498_0";
		}
	}
	public final static common.NodeFactory<NPostfixModifier_c> factory = new Factory();

	/**
	 * Runtime type information that lets reflection inspect and rebuild this production.
	 */
	public final static class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_498_0> {
		/**
		 * Checks run in order, and any failure stops reification. First resultType must unify with
		 * PostfixModifier_c. Then there must be exactly three child ASTs, so two give "expected 3
		 * child(ren), but got 2." Then the annotation names must equal the expected list exactly.
		 */
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_498_0 reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// Checked only when assertions are enabled; the later annotationASTs[0] access relies
			// on the two lengths matching.
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep prodType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixModifier_c");
			if(!common.TypeRep.unify(resultType, prodType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + prodType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_498_0 AST.");
			}
			if(childASTs.length != 3) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_498_0 expected 3 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotations = {"silver:core:location"};
			// Arrays.equals compares length and order, so a missing or extra annotation name fails
			// here.
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotations)) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_498_0 expected " + common.Util.namesToString(expectedAnnotations, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			// reify the children
			int reifyIndex = 0;
			final Object[] reifiedChildren = new Object[3];
			// Each child is reified in its own try block, so a failure reports the child name and
			// position. For example, a bad qualifier list yields ChildReifyTraceException with
			// "q", 3 and 1.
			try {
				final Object lBracketReified = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LBracket_t"), childASTs[reifyIndex]);
				reifiedChildren[0] = lBracketReified;
			} catch(final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_498_0", "_G_2", 3, reifyIndex, ex);
			}
			// Each increment must follow its block, because reifyIndex both selects the next child
			// AST and appears in the trace exception.
			reifyIndex++;
			try {
				final Object qualifiersReified = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeQualifierList_c"), childASTs[reifyIndex]);
				reifiedChildren[1] = qualifiersReified;
			} catch(final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_498_0", "q", 3, reifyIndex, ex);
			}
			reifyIndex++;
			try {
				final Object rBracketReified = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RBracket_t"), childASTs[reifyIndex]);
				reifiedChildren[2] = rBracketReified;
			} catch(final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_498_0", "_G_0", 3, reifyIndex, ex);
			}
			reifyIndex++;
			// reify the annotation "location"
			final Object locationReified;
			try {
				// The name check above guarantees exactly one annotation name, so index 0 is the
				// location.
				locationReified = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch(final common.exceptions.SilverException ex) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_498_0", "silver:core:location", ex);
			}
			// Builds through the four-argument constructor, so origin is null and
			// isUniqueInvocation is false.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_498_0(reifiedChildren[0], reifiedChildren[1], reifiedChildren[2], locationReified);
		}

		/**
		 * Builds the node positionally with no type or count checks. The counter c restarts at 0
		 * for the annotations, so annos[0] becomes the location.
		 */
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_498_0 constructDirect(final Object[] children, final Object[] annos) {
			int c = 0;
			final Object lBracket = children[c];
			c++;
			final Object qualifiers = children[c];
			c++;
			final Object rBracket = children[c];
			c++;
			c = 0;
			final Object location = annos[c];
			c++;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_498_0(lBracket, qualifiers, rBracket, location);
		}

		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_498_0";
		}
		public common.RTTIManager.Nonterminalton<NPostfixModifier_c> getNonterminalton() {
			return NPostfixModifier_c.nonterminalton;
		}
		public String getTypeUnparse() {
			// Human-readable signature used for display, not for parsing.
			return " => top::PostfixModifier_c ::= '[' q::TypeQualifierList_c ']' ";
		}
		public int getChildCount() {
			return 3;
		}
		public int getAnnoCount() {
			return 1;
		}
		public String[] getOccursInh() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_498_0.occurs_inh;
		}
		public String[] getChildTypes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_498_0.childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_498_0.childInheritedAttributes;
		}
	}
	/**
	 * One shared instance, which getProdleton returns for every node.
	 */
	public final static common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_498_0> prodleton = new Prodleton();
	public common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_498_0> getProdleton() {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_498_0.prodleton;
	}
}
