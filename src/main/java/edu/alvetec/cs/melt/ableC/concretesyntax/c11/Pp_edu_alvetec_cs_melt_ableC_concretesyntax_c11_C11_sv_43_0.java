/*
 * Represents one parsed C11 alignment specifier of the form `_Alignas ( constant-expression )` as
 * a tree node with four children (keyword token, '(', expression e, ')') and a location
 * annotation. Children are kept as possibly unevaluated values and forced on first access through
 * the typed getters, which cache the result in place. All per-attribute tables are static, so
 * every instance shares them, and initProductionAttributeDefinitions fills them. The one attribute
 * defined here, specialSpecifiers, turns e's ast into a one-element list holding an
 * abstract-syntax alignas specifier. Nodes are built directly through the constructors,
 * positionally through Factory or Prodleton.constructDirect, or from a generic AST through
 * Prodleton.reify, which checks type, child count and annotations first.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.c11;

import common.Lazy;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.concretesyntax.NConstantExpr_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TLParen_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TRParen_t;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_43_0 extends NAlignmentSpecifier_c {



	/**
	 * Child slot indices in left-to-right order, matching the switch cases in getChild and
	 * getChildLazy; only i_e is read elsewhere in this class, by evalUndecorate and the
	 * specialSpecifiers definition.
	 */
	public static final int i__G_3 = 0;
	public static final int i__G_2 = 1;
	public static final int i_e = 2;
	public static final int i__G_0 = 3;
	/**
	 * Only slot 2 names a type, because the other three slots hold tokens; this lines up with
	 * childInheritedAttributes, where only row 2 is given an array.
	 */
	public static final String[] childTypes = {null,null,"edu:umn:cs:melt:ableC:concretesyntax:ConstantExpr_c",null};
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_c11_p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_43_0;

	public static final String[] occurs_local = new String[num_local_attrs];

	//attribute synthesized occurs on
	public static final Lazy[] synthesizedAttributes = new Lazy[NAlignmentSpecifier_c.num_syn_attrs];
	/**
	 * One row per child; rows stay null except row 2, which the static block sizes to
	 * ConstantExpr_c's inherited-attribute count, since tokens receive no inherited attributes.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NAlignmentSpecifier_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Each of the four children uses -1, meaning no inherited-context type variable applies to it.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1,-1};

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		childInheritedAttributes[2] = new Lazy[NConstantExpr_c.num_inh_attrs];
	}
	/**
	 * Each child field holds whatever the constructor received, possibly an unevaluated value,
	 * until its getter replaces it with the forced, typed object.
	 */
	private Object child_alignas;
	private Object child_lparen;
	private Object child_e;
	private Object child_rparen;

	/**
	 * Stores the four children unforced; isUniqueInvocation and the location annotation are handed
	 * to the superclass constructor.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_43_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_alignas, final Object c_lparen, final Object c_e, final Object c_rparen, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);

		this.child_alignas = c_alignas;
		this.child_lparen = c_lparen;
		this.child_e = c_e;
		this.child_rparen = c_rparen;

		}

	/**
	 * Convenience chain: this form passes false for isUniqueInvocation, the next passes a null
	 * origin, and the last does both by delegating here.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_43_0(final NOriginInfo origin, 
		final Object c_alignas, final Object c_lparen, final Object c_e, final Object c_rparen, final Object a_silver_core_location
	) {
		this(origin, false, 
		c_alignas, c_lparen, c_e, c_rparen, a_silver_core_location);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_43_0(final boolean isUniqueInvocation, 
		final Object c_alignas, final Object c_lparen, final Object c_e, final Object c_rparen, final Object a_silver_core_location
	) {
		this(null, isUniqueInvocation, 
		c_alignas, c_lparen, c_e, c_rparen, a_silver_core_location);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_43_0(
		final Object c_alignas, final Object c_lparen, final Object c_e, final Object c_rparen, final Object a_silver_core_location
	) {
		this(null, 
		c_alignas, c_lparen, c_e, c_rparen, a_silver_core_location);
	}

	/**
	 * Forces the stored child with Util.demand, casts it and writes it back, so later calls, and
	 * getChildLazy, see the evaluated token instead of the original value; the three getters below
	 * follow the same pattern.
	 */
	public final TC11_AlignAs_t getChild__G_3() {
		final TC11_AlignAs_t child = (TC11_AlignAs_t)Util.demand(this.child_alignas);
		this.child_alignas = child;
		return child;
	}

	public final TLParen_t getChild__G_2() {
		final TLParen_t child = (TLParen_t)Util.demand(this.child_lparen);
		this.child_lparen = child;
		return child;
	}

	public final NConstantExpr_c getChild_e() {
		final NConstantExpr_c child = (NConstantExpr_c)Util.demand(this.child_e);
		this.child_e = child;
		return child;
	}

	public final TRParen_t getChild__G_0() {
		final TRParen_t child = (TRParen_t)Util.demand(this.child_rparen);
		this.child_rparen = child;
		return child;
	}

	/**
	 * Indices outside 0..3 return null rather than throwing, so callers must check the result.
	 */
	public Object getChild(final int index) {
		switch(index) {
			case 0:return this.getChild__G_3();
			case 1:return this.getChild__G_2();
			case 2:return this.getChild_e();
			case 3:return this.getChild__G_0();
			default: return null;
		}
	}

	/**
	 * Returns the stored child without forcing it, which is either the original value or the
	 * object cached by an earlier getter call.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0:return this.child_alignas;
			case 1:return this.child_lparen;
			case 2:return this.child_e;
			case 3:return this.child_rparen;
			default: return null;
		}
	}

	/**
	 * No child in this production has a declaration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 4;
	}

	/**
	 * Reads the shared static table; a slot stays null unless initProductionAttributeDefinitions
	 * assigned it, which here happens only for specialSpecifiers.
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
	 * Rebuilds an undecorated copy that reuses the three token children and the location, but
	 * takes child e from the decorated context, so any decoration applied to the expression is
	 * dropped from the copy.
	 */
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_43_0(this.child_alignas, this.child_lparen, context.childUndecoratedLazy(i_e), this.child_rparen, anno_silver_core_location);
	}

	/**
	 * No forward is ever declared, so the evalForward method below only throws and should never be
	 * reached.
	 */
	public boolean hasForward() {
		return false;
	}

	public common.Node evalForward(final common.DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_43_0 erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	/**
	 * Like the other local-attribute accessors, indexes a table of length num_local_attrs, so the
	 * key must lie in 0..num_local_attrs-1.
	 */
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

	public final java.lang.String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public java.lang.String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_43_0";
	}

	public final common.TypeRep getType() {
		return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:c11:AlignmentSpecifier_c");
	}

	/**
	 * Installs the attribute equations into the shared static table; until it runs, getSynthesized
	 * returns null for every index.
	 */
	static void initProductionAttributeDefinitions() {
		
	// For `_Alignas(8)`, this yields a list of exactly one PalignasSpecifier whose argument is the
	// ast attribute of child e, obtained lazily from the decorated child, so e's ast is computed
	// only when the specifier needs it.
	synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.c11.Init.edu_alvetec_cs_melt_ableC_concretesyntax_specialSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_c11_AlignmentSpecifier_c] = new common.Lazy() {
		public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return new common.ConsCell(new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PalignasSpecifier(false, context.childDecoratedSynthesizedLazy(i_e, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ConstantExpr_c)) , common.ConsCell.nil);
		}
	};

	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_43_0> {
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_43_0 reify(NAST origAST, common.ConsCell rules, common.TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			// Checked only when assertions are enabled; without it, a shorter annotationASTs could
			// fail later at the annotation lookup.
			assert annotationNames.length == annotationASTs.length ;

			// The lone expected annotation is location, so its AST sits at position 0.
			final int ia_silver_core_location = 0;

			final TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:c11:AlignmentSpecifier_c");
			// Unification fails when the caller asked for some other type, and reify stops before
			// touching any child.
			if(!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_43_0 AST.");
			}
			if (childASTs.length != 4) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_43_0 expected 4 child(ren), but got " + childASTs.length + ".");
			}

			final String[] expectedAnnotationNames = new String[]{"silver:core:location"};
			// Arrays.equals demands exactly one name, silver:core:location, so both a missing and
			// an extra annotation are rejected.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_43_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object child_alignas = null;
			// Each child is reified against its declared type in turn; any failure is rewrapped
			// with the production name, child name, child count 4 and the index, so the error
			// points at the exact child that did not match.
			try {
				child_alignas = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:c11:C11_AlignAs_t"),childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_43_0", "_G_3", 4, 0, e);
			}
			Object child_lparen = null;
			try {
				child_lparen = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t"),childASTs[1]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_43_0", "_G_2", 4, 1, e);
			}
			Object child_e = null;
			try {
				child_e = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ConstantExpr_c"),childASTs[2]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_43_0", "e", 4, 2, e);
			}
			Object child_rparen = null;
			try {
				child_rparen = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t"),childASTs[3]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_43_0", "_G_0", 4, 3, e);
			}

			Object a_silver_core_location = null;
			try {
				a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"),annotationASTs[ia_silver_core_location]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_43_0", "silver:core:location", e);
			}
			// Uses the five-argument constructor, so the node gets a null origin and is not marked
			// as a unique invocation.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_43_0(child_alignas, child_lparen, child_e, child_rparen, a_silver_core_location);
		}

		/**
		 * Reads children 0..3 in order, then resets counter so the single annotation, location, is
		 * taken from annotations[0]; shorter arrays fail with an index exception.
		 */
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_43_0 constructDirect(final Object[] children, final Object[] annotations) {
			int counter = 0;
			final Object c_alignas = children[counter];
			counter++;
			final Object c_lparen = children[counter];
			counter++;
			final Object c_e = children[counter];
			counter++;
			final Object c_rparen = children[counter];
			counter++;
			counter = 0;

			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_43_0
			(c_alignas, c_lparen, c_e, c_rparen, annotations[counter]);
		}

		public java.lang.String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_43_0";
		}

		public common.RTTIManager.Nonterminalton<NAlignmentSpecifier_c> getNonterminalton() {
			return NAlignmentSpecifier_c.nonterminalton;
		}

		public java.lang.String getTypeUnparse() {
			// Human-readable signature of the production, listing the keyword, parentheses and the
			// named child e.
			return " => top::AlignmentSpecifier_c ::= '_Alignas' '(' e::ConstantExpr_c ')' ";
		}

		public int getChildCount() {
			return 4;
		}

		public int getAnnoCount() {
			return 1;
		}

		public java.lang.String[] getOccursInh() {
			return occurs_inh;
		}

		public java.lang.String[] getChildTypes() {
			return childTypes;
		}

		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	/**
	 * Single shared descriptor instance, returned by every node's getProdleton.
	 */
	public static final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_43_0> prodleton = new Prodleton();

	public common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_43_0> getProdleton() {
		return prodleton;
	}

	public static final common.NodeFactory<NAlignmentSpecifier_c> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NAlignmentSpecifier_c> {
		/**
		 * Uses the same positional layout as constructDirect; originCtx is not passed on, so the
		 * node gets a null origin.
		 */
		public final NAlignmentSpecifier_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_43_0(children[0], children[1], children[2], children[3], annotations[0]);
		}

		public final common.AppTypeRep getType() {
			// Curried function type with four positional parameters plus the named location
			// annotation, applied in order to the keyword, '(', ConstantExpr_c, ')' and Location,
			// with AlignmentSpecifier_c as the result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[]{"location"}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:c11:C11_AlignAs_t")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ConstantExpr_c")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:c11:AlignmentSpecifier_c"));
		}

		public final java.lang.String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_43_0";
		}
	}

}
