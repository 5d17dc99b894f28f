/*
 * Represents one parsed type specifier made of an antiquote token, a left curly token, a pattern
 * and a right curly token, plus a location annotation. The four children are kept as possibly-lazy
 * objects and forced on first access by the typed getters. Attribute equations live in static
 * tables shared by every instance: initProductionAttributeDefinitions fills two synthesized slots,
 * and getSynthesized reads them. realTypeSpecifiers wraps the decorated pattern child in a
 * one-element list, and preTypeSpecifiers is an empty list. The nested Factory and Prodleton
 * classes build instances either straight from argument arrays or by reifying an AST after
 * checking its type, its child count and its annotation names.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation;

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

import edu.alvetec.cs.melt.ableC.concretesyntax.NTypeSpecifier_c;
import edu.alvetec.cs.melt.exts.silver.ableC.abstractsyntax.PantiquotePatternBaseTypeExpr;

import java.util.Arrays;

import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.compiler.extension.patternmatching.NPattern;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_104_0 extends NTypeSpecifier_c {
	/**
	 * Child positions used by getChild, getChildLazy, the reify error traces and
	 * context.childDecoratedLazy: antiquote token 0, left curly 1, pattern 2, right curly 3.
	 */
	public static final int i__G_3 = 0;
	public static final int i__G_2 = 1;
	public static final int i_p = 2;
	public static final int i__G_0 = 3;
	/**
	 * Only the pattern child has a type name here; the three token entries are null.
	 */
	public static final String[] childTypes = {
		null, // AntiquoteBaseTypeExprPattern_t
		null, // LCurly_t
		"silver:compiler:extension:patternmatching:Pattern",
		null // RCurly_t
	};
	/**
	 * Sizes every per-local table below, so all of them share the same indexing.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_104_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One slot per synthesized attribute of NTypeSpecifier_c, shared by all instances; a slot
	 * stays null unless initProductionAttributeDefinitions assigns it.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NTypeSpecifier_c.num_syn_attrs];
	/**
	 * One row per child, but only row 2 (the pattern) is allocated, so getChildInheritedAttributes
	 * returns null for rows 0, 1 and 3.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][]; 
		static {
			childInheritedAttributes[2] = new Lazy[NPattern.num_inh_attrs];
		}
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NTypeSpecifier_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * No child has an inherited-context type variable, so all four entries are -1.
	 */
	public static final int[] childInhContextTypeVars = { -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each child field first holds whatever the constructor received, which may be an unevaluated
	 * value; the matching getter overwrites it with the demanded result.
	 */
	private Object childAntiquote;
	private Object childLCurly;
	private Object childPattern;
	private Object childRCurly;
	/**
	 * The origin argument is neither stored nor passed on; only isUniqueInvocation and the
	 * location annotation reach the NTypeSpecifier_c constructor.
	 */
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_104_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child_antiquote, final Object child_lCurly, final Object child_pattern, final Object child_rCurly, final Object annEq_silver_core_location                ) {
		super(isUniqueInvocation, annEq_silver_core_location               );
		childAntiquote = child_antiquote;
		childLCurly = child_lCurly;
		childPattern = child_pattern;
		childRCurly = child_rCurly;
	}
	/**
	 * The shorter constructors chain down to the full one: the four-child form passes a null
	 * origin, which then passes isUniqueInvocation as false.
	 */
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_104_0(final NOriginInfo origin, final Object child_antiquote, final Object child_lCurly, final Object child_pattern, final Object child_rCurly, final Object annEq_silver_core_location                ) {
		this(origin, false, child_antiquote, child_lCurly, child_pattern, child_rCurly, annEq_silver_core_location               );
	}
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_104_0(final boolean isUniqueInvocation, final Object child_antiquote, final Object child_lCurly, final Object child_pattern, final Object child_rCurly, final Object annEq_silver_core_location                ) {
		this(null, isUniqueInvocation, child_antiquote, child_lCurly, child_pattern, child_rCurly, annEq_silver_core_location);
	}
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_104_0(final Object child_antiquote, final Object child_lCurly, final Object child_pattern, final Object child_rCurly, final Object annEq_silver_core_location                ) {
		this(null, child_antiquote, child_lCurly, child_pattern, child_rCurly, annEq_silver_core_location               );
	}
	/**
	 * Util.demand forces the stored child and the cast checks its class; storing the result back
	 * means later calls return the cached value without evaluating again.
	 */
	public final TAntiquoteBaseTypeExprPattern_t getChild__G_3() {
		final TAntiquoteBaseTypeExprPattern_t result = (TAntiquoteBaseTypeExprPattern_t) Util.demand(childAntiquote);
		childAntiquote = result;
		return result;
	}
	public final TLCurly_t getChild__G_2() {
		final TLCurly_t result = (TLCurly_t) Util.demand(childLCurly);
		childLCurly = result;
		return result;
	}
	public final NPattern getChild_p() {
		final NPattern result = (NPattern) Util.demand(childPattern);
		childPattern = result;
		return result;
	}
	public final TRCurly_t getChild__G_0() {
		final TRCurly_t result = (TRCurly_t) Util.demand(childRCurly);
		childRCurly = result;
		return result;
	}
	/**
	 * Dispatches on the child index constants; any index outside 0 to 3 returns null instead of
	 * throwing.
	 */
	public Object getChild(final int index) {
		switch (index) {
		case i__G_3:
			return getChild__G_3();
		case i__G_2:
			return getChild__G_2();
		case i_p:
			return getChild_p();
		case i__G_0:
			return getChild__G_0();
		default:
			return null;
		}
	}
	/**
	 * Returns the field without forcing it, so the result is an unevaluated value or a value,
	 * depending on whether the typed getter has already run.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
		case i__G_3:
			return childAntiquote;
		case i__G_2:
			return childLCurly;
		case i_p:
			return childPattern;
		case i__G_0:
			return childRCurly;
		default:
			return null;
		}
	}
	/**
	 * No child of this node has a declaration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		default:
			return null;
		}
	}
	public final int getNumberOfChildren() {
		return 4;
	}
	/**
	 * Reads the shared static table; an index with no equation here gives null, and an index
	 * beyond num_syn_attrs throws ArrayIndexOutOfBoundsException.
	 */
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

	public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
/**
 * Rebuilds an undecorated copy: only the pattern child (index 2) is taken from the decorated
 * context, while the three tokens and the location annotation are reused as stored.
 */
public Node evalUndecorate(DecoratedNode context) {
		return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_104_0(childAntiquote, childLCurly, context.childUndecoratedLazy(2), childRCurly, anno_silver_core_location);
	}
	/**
	 * Because hasForward reports false, evalForward is never meant to run and throws
	 * SilverInternalError if it does.
	 */
	public boolean hasForward() { return false; }
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_104_0 erroneously claimed to forward");
	}
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public boolean getLocalIsForward(final int key) { return localIsForward[key];}
	public Lazy getLocal(final int key) { return localAttributes[key]; }
	public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	public String getName() { return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_104_0"; }
	/**
	 * A new BaseTypeRep is built on every call, so callers should compare types by value, not by
	 * identity.
	 */
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifier_c");
	}
	/**
	 * Assigns the two synthesized equations into the shared table; until this runs, getSynthesized
	 * returns null for both attributes.
	 */
	static void initProductionAttributeDefinitions() {
		// Decorates child 2, turns it back into an undecorated lazy value through
		// Thunk.transformUndecorate, wraps it in PantiquotePatternBaseTypeExpr and returns a list
		// with exactly that one element.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeSpecifier_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// top.realTypeSpecifiers = [antiquotePatternBaseTypeExpr(p)]
				return new ConsCell(new PantiquotePatternBaseTypeExpr(false, Thunk.transformUndecorate(context.childDecoratedLazy(2))), ConsCell.nil);
			}
		};
		// This production adds nothing to preTypeSpecifiers; the equation always yields the empty
		// list.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_preTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeSpecifier_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// top.preTypeSpecifiers = nil();
				return ConsCell.nil;
			}
		};
	}
	/**
	 * invoke maps children[0..3] to the four child slots in index order and annotations[0] to
	 * location; the OriginContext argument is not used.
	 */
	public static final class Factory extends NodeFactory<NTypeSpecifier_c> {
		public final NTypeSpecifier_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_104_0(children[0], children[1], children[2], children[3], annotations[0] );
		}
		public final AppTypeRep getType() {
			// The type is curried: FunctionTypeRep(4, {"location"}) is applied in turn to the four
			// child types, then the Location annotation type, and finally the TypeSpecifier_c
			// result type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {"location" }),new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:AntiquoteBaseTypeExprPattern_t")),new BaseTypeRep("silver:compiler:definition:core:LCurly_t")),new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")),new BaseTypeRep("silver:compiler:definition:core:RCurly_t")),new BaseTypeRep("silver:core:Location")),new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifier_c"));
		}
		public final String toString() {
			return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_104_0";
		}
	}
	public static final NodeFactory<NTypeSpecifier_c> factory = new Factory();
	/**
	 * One shared prodleton serves every instance through getProdleton.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_104_0> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_104_0> {
		/**
		 * Validates the requested type, then the child count, then the annotation names, and only
		 * then reifies each subtree against its declared type, building the node from the results.
		 */
		public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_104_0 reify(final NAST originalAST, final ConsCell rules, final TypeRep type, final NAST[] subTrees, final String[] annoNames, final NAST[] annoSubTrees)  {
			// Only checked when JVM assertions are enabled; the later code reads annoSubTrees[0]
			// on the assumption that the two arrays line up.
			assert ((annoNames.length == annoSubTrees.length));
			int index = 0;
			final TypeRep expectedType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifier_c");
			// Unification must succeed against TypeSpecifier_c; for example, asking for a Pattern
			// from this AST fails here with a SilverError.
			if(!common.TypeRep.unify(type, expectedType)) {
				throw new SilverError("reify is constructing " + type.toString() + ", but found " + expectedType.toString() + " production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_104_0 AST.");
			}
			// Checking the count before indexing means a three-element subTrees gives a
			// SilverError rather than an array index exception.
			if(subTrees.length != 4) {
				throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_104_0 expected 4 child(ren), but got " + subTrees.length + ".");
			}
			final String[] expectedAnnoNames = {"silver:core:location"};
			// Arrays.equals compares length and order, so an empty list or any extra annotation is
			// rejected; only the single name silver:core:location passes.
			if(!Arrays.equals(annoNames, expectedAnnoNames)) {
				throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_104_0 expected " + Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " + Util.namesToString(annoNames, "none") + ".");
			}
			// A failure in a child is rethrown as ChildReifyTraceException carrying the production
			// name, the child name, the total of 4 and the child position (0 here), so the error
			// trace points at the faulty subtree.
			Object child_0 = null;
			try {
				child_0 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:AntiquoteBaseTypeExprPattern_t"), subTrees[0]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_104_0", "_G_3", 4, 0, e);
			}		
			Object child_1 = null;
			try {
				child_1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LCurly_t"), subTrees[1]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_104_0", "_G_2", 4, 1, e);
			}		
			Object child_2 = null;
			try {
				child_2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"), subTrees[2]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_104_0", "p", 4, 2, e);
			}		
			Object child_3 = null;
			try {
				child_3 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), subTrees[3]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_104_0", "_G_0", 4, 3, e);
			}		
			// The lone annotation is reified as a Location; a failure is rethrown as
			// AnnotationReifyTraceException naming silver:core:location.
			Object annEq_silver_core_location = null;
			try {
				annEq_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annoSubTrees[0]);
			} catch(SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_104_0", "silver:core:location", e);
			}
			return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_104_0(child_0, child_1, child_2, child_3, annEq_silver_core_location);
		}
		public String getName() { return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_104_0"; }
		public RTTIManager.Nonterminalton<NTypeSpecifier_c> getNonterminalton() { return NTypeSpecifier_c.nonterminalton; }
		/**
		 * Unparsed signature, with the two curly tokens shown as literals and only the pattern
		 * child named.
		 */
		public String getTypeUnparse() { return " => top::TypeSpecifier_c ::= AntiquoteBaseTypeExprPattern_t '{' p::Pattern '}' "; }
		public int getChildCount() { return 4; }
		public int getAnnoCount() { return 1; }
		public String[] getOccursInh() { return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_104_0.occurs_inh; }
		public String[] getChildTypes() { return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_104_0.childTypes; }
		/**
		 * Reads children 0 to 3 in order, then resets the counter to read annotation 0; there are
		 * no length or type checks, so children must hold at least four entries and annotations at
		 * least one.
		 */
		public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_104_0 constructDirect(final Object[] children, final Object[] annotations) {
			int counter = 0;
			final Object child_0 = children[counter];
			counter++;
			final Object child_1 = children[counter];
			counter++;
			final Object child_2 = children[counter];
			counter++;
			final Object child_3 = children[counter];
			counter++;
			counter = 0;
			final Object annEq_silver_core_location = annotations[counter];
			counter++;
			return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_104_0(child_0, child_1, child_2, child_3, annEq_silver_core_location);
		}
		public Lazy[][] getChildInheritedAttributes() {
			return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_104_0.childInheritedAttributes;
		}
	}
	/**
	 * Returns the static singleton, so every instance reports the same prodleton.
	 */
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_104_0> getProdleton() { return prodleton; }
}
