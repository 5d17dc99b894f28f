/*
 * Defines one grammar production whose node has three children: a GNU_UULabel_t terminal, an
 * NIdentifierList_c list and a TSemi_t terminal, plus one location annotation, and whose result
 * type is LabelDeclaration_c. Children are held as possibly lazy objects and are resolved on first
 * access through the typed getters. The node never forwards and defines no attributes of its own
 * in the shown code. Nodes are built in three ways: by the constructors, by Prodleton.reify from
 * an AST (which checks its shape first), or by Factory.invoke and Prodleton.constructDirect from
 * positional arrays.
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

import edu.alvetec.cs.melt.ableC.concretesyntax.NIdentifierList_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TSemi_t;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_20_0 extends NLabelDeclaration_c {
	/**
	 * Child slot indices: label is 0, identifiers is 1 and semicolon is 2, matching the order used
	 * by getChild, getChildLazy, reify and both array-based builders.
	 */
	public static final int i__G_2 = 0;
	public static final int i__G_1 = 1;
	public static final int i__G_0 = 2;
	/**
	 * Only the nonterminal child has a type name here; the two terminal slots hold null.
	 */
	public static final String childTypes[] = {null, "edu:umn:cs:melt:ableC:concretesyntax:IdentifierList_c", null};
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_20_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child; the static block fills only row 1, so rows 0 and 2 stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	@Override
	public boolean hasForward()
	{
		return false;
	}
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_20_0.num_local_attrs];
	static {
		// Sized by the identifier list's inherited-attribute count so that its inherited
		// attributes can be indexed by attribute number.
		childInheritedAttributes[1] = new Lazy[NIdentifierList_c.num_inh_attrs];
		
	}

	private Object childLabel;
	private Object childIdentifiers;
	private Object childSemi;
	/**
	 * Util.demand resolves the stored value and the result is written back into the field, so
	 * later calls receive the already-demanded object; the cast fails if the child is not a
	 * GNU_UULabel_t.
	 */
	public final TGNU_UULabel_t getChild__G_2() {
		TGNU_UULabel_t tmp = (TGNU_UULabel_t)Util.demand(childLabel);
		childLabel = tmp;
		return tmp;
	}
	public final NIdentifierList_c getChild__G_1() {
		NIdentifierList_c tmp = (NIdentifierList_c)Util.demand(childIdentifiers);
		childIdentifiers = tmp;
		return tmp;
	}
	public final TSemi_t getChild__G_0() {
		TSemi_t tmp = (TSemi_t)Util.demand(childSemi);
		childSemi = tmp;
		return tmp;
	}
	@Override
	public Object getChild(final int index) {
		// Index 0 maps to label, 1 to identifiers and 2 to semicolon; any other index returns null
		// rather than throwing.
		switch (index) {
			case 0: return this.getChild__G_2();
			case 1: return this.getChild__G_1();
			case 2: return this.getChild__G_0();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		// Unlike getChild, this returns the field as stored, which is still unevaluated if no
		// typed getter has run yet.
		switch (index) {
			case 0: return childLabel;
			case 1: return childIdentifiers;
			case 2: return childSemi;
			default: return null;
		}
	}

	public Lazy getChildDecSite(final int index)
	{
		// No child of this production has a declaration site, so every index yields null.
		switch (index) {
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 3;
	}

	public Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	public Node evalUndecorate(final DecoratedNode context)
	{
		// Only the identifier list is replaced by its undecorated form taken from the context; the
		// two terminals and the location are reused as they are.
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_20_0(childLabel, context.childUndecoratedLazy(1), childSemi, this.anno_silver_core_location);
	}
	public Node evalForward(final DecoratedNode context) {
		// Unreachable in normal use because hasForward returns false; reaching it signals an
		// inconsistency in the runtime.
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_20_0 erroneously claimed to forward");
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
		return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_20_0";
	}
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:LabelDeclaration_c");
	}

	/**
	 * All other constructors funnel into this one; origin is accepted, but only the uniqueness
	 * flag and location reach the superclass.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_20_0(final NOriginInfo origin, final boolean $isUnique, final Object c_label, final Object c_identifiers, final Object c_semi, final Object a_location) {
		super($isUnique, a_location);
		childLabel = c_label;
		childIdentifiers = c_identifiers;
		childSemi = c_semi;
	}
	/**
	 * Defaults the uniqueness flag to false.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_20_0(final NOriginInfo origin, final Object c_label, final Object c_identifiers, final Object c_semi, final Object a_location) {
		this(origin, false, c_label, c_identifiers, c_semi, a_location);
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_20_0(final boolean $isUnique, final Object c_label, final Object c_identifiers, final Object c_semi, final Object a_location) {
		this(null, $isUnique, c_label, c_identifiers, c_semi, a_location);
	}
	/**
	 * Chains to the origin-taking form with a null origin, which in turn sets the uniqueness flag
	 * to false.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_20_0(final Object c_label, final Object c_identifiers, final Object c_semi, final Object a_location) {
		this(null, c_label, c_identifiers, c_semi, a_location);
	}
	static void initProductionAttributeDefinitions() {
	}
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_20_0> {
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_20_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// The location annotation is expected at position 0 of annotationASTs.
			assert(annotationNames.length == annotationASTs.length);
			final int ia_location = 0;
			{
				TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:LabelDeclaration_c");
				// Rejects the AST when the requested result type cannot unify with
				// LabelDeclaration_c, before any child is reified.
				if (!TypeRep.unify(resultType, givenType)) {
					throw new SilverError("reify is constructing " + resultType.toString()  + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_20_0 AST.");
				}
			}
			if (childASTs.length != 3) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_20_0 expected 3 child(ren), but got " + childASTs.length + ".");
			}
			final String expectedAnnotationNames[] = {"silver:core:location" };
			// Names must match exactly and in order; for example, an empty annotation list or an
			// extra annotation both fail here.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_20_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object a_location = null;
			Object c_label = null;
			// Children are reified in slot order 0, 1, 2. A failure is rethrown with the child's
			// name, the total count of 3 and its slot index, so the error points at the exact
			// child.
			try {
				c_label = (Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:GNU_UULabel_t"), childASTs[0]));
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_20_0", "_G_2", 3, 0, e);
			}
			Object c_identifiers = null;
			try {
				c_identifiers = (Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:IdentifierList_c"), childASTs[1]));
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_20_0", "_G_1", 3, 1, e);
			}
			Object c_semi = null;
			try {
				c_semi = (Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Semi_t"), childASTs[2]));
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_20_0", "_G_0", 3, 2, e);
			}
			try {
				// The annotation is reified only after all three children succeed.
				a_location = (Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]));
			} catch(final SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_20_0", "silver:core:location", e);
			}
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_20_0(c_label, c_identifiers, c_semi, a_location);
		}
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_20_0 constructDirect(Object[] children, Object[] annos) {
			// The index restarts at 0 for annos because children and annotations are separate
			// arrays; children needs at least 3 entries and annos at least 1, or array indexing
			// throws.
			int i = 0;
			Object c_label = children[i];
			i++;
			Object c_identifiers = children[i];
			i++;
			Object c_semi = children[i];
			i++;
			i=0;
			Object a_location = annos[i];
			i++;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_20_0(c_label, c_identifiers, c_semi, a_location);
		}
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_20_0";
		}
		public RTTIManager.Nonterminalton<NLabelDeclaration_c> getNonterminalton() {
			return NLabelDeclaration_c.nonterminalton;
		}
		public String getTypeUnparse() {
			// Human-readable signature giving the keyword, list and semicolon order that the child
			// slots follow.
			return " => top::LabelDeclaration_c ::= '__label__' IdentifierList_c ';' ";
		}
		public int getChildCount() {
			return 3;
		}
		public int getAnnoCount() {
			return 1;
		}
		public String[] getOccursInh() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_20_0.occurs_inh;
		}
		public String[] getChildTypes() {
			return childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_20_0> getProdleton() {
		return prodleton;
	}
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_20_0> prodleton = new Prodleton();
	public static final NodeFactory<NLabelDeclaration_c> factory = new Factory();
	public static final class Factory extends NodeFactory<NLabelDeclaration_c> {
		@Override
		public final AppTypeRep getType() {
			// Curried type: a three-child function with a location annotation, applied in turn to
			// the three child types and Location, ending in LabelDeclaration_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] { "location" }), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:GNU_UULabel_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:IdentifierList_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Semi_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:LabelDeclaration_c"));
		}
		@Override
		public final NLabelDeclaration_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// originCtx is not consulted; the node is built through the four-argument constructor,
			// so it is not unique and has a null origin.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_20_0(children[0], children[1], children[2], annotations[0]);
		}
		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_20_0";
		}
	}
}
