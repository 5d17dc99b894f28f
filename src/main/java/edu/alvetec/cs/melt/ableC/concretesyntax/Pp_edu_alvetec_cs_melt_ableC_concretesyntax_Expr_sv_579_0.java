/*
 * Defines a grammar production whose node has type StringLiteral_c, with one child (a
 * StringConstantUBig_t token) and one location annotation. Its only defined synthesized attribute,
 * ast, is the child token's lexeme. Static arrays hold tables shared by all nodes of this
 * production and are indexed by attribute keys. initProductionAttributeDefinitions must fill these
 * tables before any attribute is looked up. Nodes are built in three ways: through the
 * constructors, through Prodleton.reify from an AST after its shape is checked, or positionally
 * through Prodleton.constructDirect or Factory.invoke.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_579_0 extends NStringLiteral_c {

	/**
	 * Position of the single child s; getChild, getChildLazy and the ast definition all use this
	 * index to reach it.
	 */
	public static final int i_s = 0;

	public static final String[] childTypes = {null};

	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_579_0;

	/**
	 * Sized by num_local_attrs, with every entry starting null; getNameOfLocalAttr reads names
	 * from here by index.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];

	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NStringLiteral_c.num_syn_attrs];

	/**
	 * The outer length of 1 matches the single child, and its inner array is left unset here.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final common.Lazy[] localAttributes = new common.Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_579_0.num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_579_0.num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_579_0.num_local_attrs][];

	/**
	 * Sized by the nonterminal's inherited-attribute count, though hasForward reports that this
	 * production never forwards.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NStringLiteral_c.num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_579_0.num_local_attrs];

	public static final int[] childInhContextTypeVars = {-1};

	public static final int[] localInhContextTypeVars = new int[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_579_0.num_local_attrs];

	/**
	 * Holds the child exactly as the constructor received it until getChild_s first runs, then
	 * holds the demanded token, so the cast happens only once.
	 */
	private Object /* TStringConstantUBig_t */ child_s;

	/**
	 * Only maybeTranslation and the location are passed to the superclass, and the child is stored
	 * without being demanded.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_579_0(final NOriginInfo origin, boolean maybeTranslation, final Object /* TStringConstantUBig_t */ c_s, final Object a_silver_core_location) {
		super(maybeTranslation, a_silver_core_location);

		this.child_s = c_s;

	}
	/**
	 * These convenience constructors default origin to null and maybeTranslation to false.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_579_0(final NOriginInfo origin, final Object /* TStringConstantUBig_t */ c_s, final Object a_silver_core_location) {this(origin, false, c_s, a_silver_core_location);}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_579_0(final boolean maybeTranslation, final Object /* TStringConstantUBig_t */ c_s, final Object a_silver_core_location) {this(null, maybeTranslation, c_s, a_silver_core_location);}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_579_0(final Object /* TStringConstantUBig_t */ c_s, final Object a_silver_core_location) {this(null, c_s, a_silver_core_location);}

	public final TStringConstantUBig_t getChild_s() {
		// Throws ClassCastException if the demanded value is not a TStringConstantUBig_t; writing
		// it back means later calls skip common.Util.demand's work on the original value.
		final TStringConstantUBig_t result = (TStringConstantUBig_t) common.Util.demand(child_s);
		child_s = result;
		return result;
	}

	/**
	 * Index 0 yields the demanded token, and any other index returns null rather than throwing.
	 */
	public Object getChild(final int index) {
		switch (index) {
			case i_s: return this.getChild_s();
		}
		return null;
	}

	/**
	 * Returns the stored value without demanding it, which is already the token once getChild_s
	 * has run.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
			case i_s: return this.child_s;
		}
		return null;
	}

	/**
	 * No child has a declaration site, so every index falls through to null.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch (index) {
		}
		return null;
	}

	public final int getNumberOfChildren() {return 1;}

	public common.Lazy getSynthesized(final int key) {return synthesizedAttributes[key];}

	public common.Lazy[] getLocalInheritedAttributes(final int key) {return localInheritedAttributes[key];}

	public common.Lazy[] getChildInheritedAttributes(final int key) {return childInheritedAttributes[key];}

	/**
	 * Undecorating returns the node itself, since it keeps no decoration state of its own.
	 */
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return this;
	}

	/**
	 * Always false, so evalForward below should never be reached and throws if it is.
	 */
	public boolean hasForward() {return false;}

	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_579_0 erroneously claimed to forward");
	}

	public common.Lazy[] getForwardInheritedAttributes() {return forwardInheritedAttributes;}

	public boolean getLocalIsForward(final int index) {return localIsForward[index];}

	public common.Lazy getLocal(final int key) {return localAttributes[key];}

	public common.Lazy getLocalDecSite(final int key) {return localDecSites[key];}

	public final int getNumberOfLocalAttrs() {return num_local_attrs;}

	public final String getNameOfLocalAttr(final int index) {return occurs_local[index];}

	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_579_0";
	}
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StringLiteral_c");
	}

	/**
	 * Installs the ast entry under its Init key; until this runs, getSynthesized for that key
	 * returns null.
	 */
	static void initProductionAttributeDefinitions() {

		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StringLiteral_c] = new common.Lazy() {

			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				// childAsIs takes child 0 undecorated, so ast is simply the token's lexeme string,
				// unchanged.
				return ((TStringConstantUBig_t) (context.childAsIs(Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_579_0.i_s))).lexeme;

			}
		};

	}

	public static final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_579_0> prodleton = new Prodleton();

	public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_579_0> {

		/**
		 * Checks run in this order: result type unification, exactly one child AST, then
		 * annotation names; only then are the child and the annotation reified.
		 */
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_579_0 reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;

			int ia_silver_core_location = 0;

			final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StringLiteral_c");
			if(!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_579_0 AST.");

			if(childASTs.length != 1)
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_579_0 expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = {"silver:core:location"};
			// Arrays.equals compares length and order, so a missing, extra or renamed annotation
			// fails; for example, an empty names array fails against the one expected name.
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_579_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object /* TStringConstantUBig_t */ tmp_c_s = null;
			try {
				// Any SilverException is rewrapped with the production name, child name s, child
				// count 1 and index 0, so the error points at this child.
				tmp_c_s = (Object /* TStringConstantUBig_t */) common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StringConstantUBig_t"), childASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_579_0", "s", 1, 0, e);
			}
			
			final Object a_silver_core_location;
			try {
			// annotationASTs[0] is safe to read here because the name check above has already
			// proved there is exactly one annotation.
			a_silver_core_location = (Object) common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_579_0", "silver:core:location", e);
			}
			
			
			// Builds through the two-argument constructor, so the node gets a null origin and
			// maybeTranslation false.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_579_0(tmp_c_s, a_silver_core_location);
		}

		/**
		 * Reads children[0] and annos[0] by position without checks; arrays that are empty raise
		 * ArrayIndexOutOfBoundsException.
		 */
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_579_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;

			final Object /* TStringConstantUBig_t */ c_s = (Object /* TStringConstantUBig_t */) children[counter];
			counter++;

			// The counter restarts at 0 because annotations are indexed separately from children.
			counter = 0;

			final Object a_silver_core_location = annos[counter];
			counter++;

			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_579_0(c_s, a_silver_core_location);
		}

		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_579_0";
		}

		public common.RTTIManager.Nonterminalton<NStringLiteral_c> getNonterminalton() {
			return NStringLiteral_c.nonterminalton;
		}

		public String getTypeUnparse() {
			return " => top::StringLiteral_c ::= s::StringConstantUBig_t ";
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

		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}

	}

	public common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_579_0> getProdleton() {return prodleton;}

	/**
	 * Shared factory whose invoke, like constructDirect, takes children[0] and annotations[0] by
	 * position and ignores originCtx.
	 */
	public static final common.NodeFactory<NStringLiteral_c> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NStringLiteral_c> {
		public final NStringLiteral_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_579_0(children[0], annotations[0]);
		}
		public final common.AppTypeRep getType() {
			// A curried function type: it takes one positional argument, the StringConstantUBig_t,
			// plus the named location argument of type Location, and yields StringLiteral_c.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {"location"}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StringConstantUBig_t")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StringLiteral_c"));
		}
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_579_0";
		}
	}
}
