/*
 * Builds and evaluates a Pattern tree node with five children: a base-type keyword token, a
 * begin-pattern token, a left curly, a DeclarationSpecifiers_c subtree and a right curly, plus a
 * location annotation. Children are held as possibly unevaluated values and forced on first access
 * through the typed getters. When decorated, the specifiers child (index 3) gets one inherited
 * attribute, givenQualifiers, fed from its own synthesized typeQualifiers. The node forwards to a
 * PquoteBaseTypeExprPattern whose type comes from PfigureOutTypeFromSpecifiers applied to four
 * synthesized attributes of that child. The nested Prodleton rebuilds nodes from AST form with
 * type, arity and annotation checks, and Factory builds them from plain argument arrays.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.quotation;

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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfigureOutTypeFromSpecifiers;
import edu.alvetec.cs.melt.ableC.concretesyntax.NDeclarationSpecifiers_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TLCurly_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TRCurly_t;
import edu.alvetec.cs.melt.exts.silver.ableC.abstractsyntax.PquoteBaseTypeExprPattern;

import java.util.Arrays;

import silver.compiler.extension.patternmatching.NPattern;
import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

/**
 * Children are stored as plain Object fields so each one can be either a thunk or an already
 * computed value; the typed getters replace a thunk with its result once it is forced.
 */
@SuppressWarnings("unused")
public final class Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_58_0 extends silver.compiler.extension.patternmatching.NPattern {
	
	// Constants and fields
	public static final int i__G_4 = 0;
	/**
	 * These index constants give each child's position, matching the cases in getChild and the
	 * childASTs order in reify; i_cst = 3 is the slot used by childInheritedAttributes,
	 * evalUndecorate and evalForward.
	 */
	public static final int i__G_3 = 1;
	public static final int i__G_2 = 2;
	public static final int i_cst = 3;
	public static final int i__G_0 = 4;
	/**
	 * Only slot 3 names a nonterminal type; the null slots are token children, which take no
	 * inherited attributes.
	 */
	public static final String[] childTypes = {
		null,
		null,
		null,
		"edu:umn:cs:melt:ableC:concretesyntax:DeclarationSpecifiers_c",
		null
	};
	/**
	 * Every per-local array below is sized from this one count, so an index valid for one of them
	 * is valid for all.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_58_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by synthesized attribute id of the Pattern nonterminal; the table is static, so all
	 * instances share one set of equations.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[silver.compiler.extension.patternmatching.NPattern.num_syn_attrs];
	/**
	 * One row per child; only row 3 is allocated in the static block, so rows for the token
	 * children stay null and getChildInheritedAttributes returns null for them.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[silver.compiler.extension.patternmatching.NPattern.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * A -1 in each of the five slots, one per child.
	 */
	public static final int[] childInhContextTypeVars = {
		-1,
		-1,
		-1,
		-1,
		-1
	};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each child field starts as whatever the constructor was given and is overwritten with the
	 * forced value by its getter.
	 */
	private Object childBaseType;
	private Object childBeginPattern;
	private Object childLeftCurly;
	private Object childCst;
	private Object childRightCurly;
	
	// Only the cst child (DeclarationSpecifiers_c) receives inherited attributes
	static {
		// This allocation has to happen before initProductionAttributeDefinitions runs, because
		// that method writes into row 3; with the row still null it would throw a
		// NullPointerException.
		childInheritedAttributes[3] = new Lazy[NDeclarationSpecifiers_c.num_inh_attrs];
	}
	
	// Constructors
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_58_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_baseType, final Object c_beginPattern, final Object c_leftCurly, final Object c_cst, final Object c_rightCurly, final Object annoLoc) {
		// Only isUniqueInvocation and the location annotation go to the superclass; the five
		// children are kept in this class's own fields.
		super(isUniqueInvocation, annoLoc);
		childBaseType = c_baseType;
		childBeginPattern = c_beginPattern;
		childLeftCurly = c_leftCurly;
		childCst = c_cst;
		childRightCurly = c_rightCurly;
	}
	/**
	 * The shorter constructors each fill in a default (false for isUniqueInvocation, null for
	 * origin) and hand off until this full constructor runs.
	 */
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_58_0(final NOriginInfo origin, final Object c_baseType, final Object c_beginPattern, final Object c_leftCurly, final Object c_cst, final Object c_rightCurly, final Object annoLoc) {
		this(origin, false, c_baseType, c_beginPattern, c_leftCurly, c_cst, c_rightCurly, annoLoc);
	}
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_58_0(final boolean isUniqueInvocation, final Object c_baseType, final Object c_beginPattern, final Object c_leftCurly, final Object c_cst, final Object c_rightCurly, final Object annoLoc) {
		this(null, isUniqueInvocation, c_baseType, c_beginPattern, c_leftCurly, c_cst, c_rightCurly, annoLoc);
	}
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_58_0(final Object c_baseType, final Object c_beginPattern, final Object c_leftCurly, final Object c_cst, final Object c_rightCurly, final Object annoLoc) {
		this(null, c_baseType, c_beginPattern, c_leftCurly, c_cst, c_rightCurly, annoLoc);
	}
	
	// Children
	public final TAbleCBaseTypeExpr_t getChild__G_4() {
		// Util.demand forces the value; writing it back means later calls skip evaluation, and the
		// cast throws ClassCastException if the child holds a different type.
		final TAbleCBaseTypeExpr_t result = (TAbleCBaseTypeExpr_t) Util.demand(childBaseType);
		childBaseType = result;
		return result;
	}
	public final TBeginPattern_t getChild__G_3() {
		final TBeginPattern_t result = (TBeginPattern_t) Util.demand(childBeginPattern);
		childBeginPattern = result;
		return result;
	}
	public final TLCurly_t getChild__G_2() {
		final TLCurly_t result = (TLCurly_t) Util.demand(childLeftCurly);
		childLeftCurly = result;
		return result;
	}
	public final NDeclarationSpecifiers_c getChild_cst() {
		final NDeclarationSpecifiers_c result = (NDeclarationSpecifiers_c) Util.demand(childCst);
		childCst = result;
		return result;
	}
	public final TRCurly_t getChild__G_0() {
		final TRCurly_t result = (TRCurly_t) Util.demand(childRightCurly);
		childRightCurly = result;
		return result;
	}
	
	// Dispatching
	public Object getChild(final int index) {
		// Maps index 0 to 4 onto the typed getters, so it forces the child; any other index yields
		// null instead of throwing.
		switch(index) {
			case 0: {
				return this.getChild__G_4();
			}
			case 1: {
				return this.getChild__G_3();
			}
			case 2: {
				return this.getChild__G_2();
			}
			case 3: {
				return this.getChild_cst();
			}
			case 4: {
				return this.getChild__G_0();
			}
			default: {
				return null;
			}
		}
	}
	
	/**
	 * Unlike getChild, this hands back the raw field, which is still a thunk unless its getter has
	 * already been called.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: {
				return childBaseType;
			}
			case 1: {
				return childBeginPattern;
			}
			case 2: {
				return childLeftCurly;
			}
			case 3: {
				return childCst;
			}
			case 4: {
				return childRightCurly;
			}
			default: {
				return null;
			}
		}
	}
	
	/**
	 * No child has a declared decoration site, so every index falls to the default and yields
	 * null.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch(index) {
			
			default: {
				return null;
			}
		}
	}
	
	public final int getNumberOfChildren() {
		return 5;
	}
	/**
	 * These accessors read the shared static tables, so the lookup does not depend on which
	 * instance is asked.
	 */
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	@SuppressWarnings("unchecked")
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_58_0(childBaseType, childBeginPattern, childLeftCurly, context.childUndecoratedLazy(3), childRightCurly, this.anno_silver_core_location);
	}
	/**
	 * Returning true means attributes with no equation here are answered by the tree that
	 * evalForward builds.
	 */
	public boolean hasForward() {
		return true;
	}
	@SuppressWarnings("unchecked")
	public Node evalForward(final DecoratedNode context) {
		return new PquoteBaseTypeExprPattern(
				false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// The type is computed from the location of the specifiers subtree
						// followed by child 3's typeQualifiers, preTypeSpecifiers,
						// realTypeSpecifiers and mutateTypeSpecifiers, in that argument order.
						return PfigureOutTypeFromSpecifiers.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										// This location belongs to the specifiers child as it was
										// decorated, not to the whole pattern.
										return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(3)))).getAnno_silver_core_location();
									}
								}), context.childDecoratedSynthesizedLazy(3, edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c), context.childDecoratedSynthesizedLazy(3, edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_preTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c), context.childDecoratedSynthesizedLazy(3, edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c), context.childDecoratedSynthesizedLazy(3, edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_mutateTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c));
				}
			}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// The forward's own location is taken from the whole decorated node rather
						// than from any child.
						return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
					}
				}));
	}
	/**
	 * Forward inherited attributes come from one shared static table, as the synthesized ones do.
	 */
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	/**
	 * The local accessors index arrays sized by num_local_attrs, so a key outside that range
	 * throws ArrayIndexOutOfBoundsException.
	 */
	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	public String getName() {
		return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_58_0";
	}
	
	/**
	 * A new BaseTypeRep is built on each call and names the Pattern nonterminal, which matches
	 * what reify unifies against.
	 */
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");
	}
	
	static void initProductionAttributeDefinitions() {
		// The only equation here sets child 3's inherited givenQualifiers to that same child's
		// synthesized typeQualifiers; if typeQualifiers ever demanded givenQualifiers, evaluating
		// it would recur on itself.
		childInheritedAttributes[3][edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(3).synthesized(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c);
			}
		};
	}
	
	/**
	 * Gives the runtime type system per-production metadata and the means to rebuild this node
	 * from a reflected AST.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_58_0> {
		public Prodleton() {
			
		}
		public edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.quotation.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_58_0 reify(final NAST origAST, final ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// This check runs only with assertions enabled; the code below reads annotationASTs by
			// index on the strength of it.
			assert(annotationNames.length == annotationASTs.length);
			int locationIndex = 0;
			
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");
			// Fails early when the requested result type cannot unify with Pattern, before any
			// child is reified.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_58_0 AST.");
			}
			final int expectedChildren = 5;
			// Exactly five child ASTs are required; any other count is rejected here rather than
			// failing on an index later.
			if (childASTs.length != expectedChildren) {
				throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_58_0 expected " + expectedChildren + " child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {
				"silver:core:location"
			};
			// Arrays.equals compares both order and length, so the names must be exactly the
			// single location name; an empty or longer array is rejected.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_58_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_baseType = null;
			// Each child is reified against its declared type; a failure is rewrapped with the
			// child's name, the child count 5 and its index, e.g. the specifiers child reports
			// "cst" and index 3.
			try {
				c_baseType = common.Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:AbleCBaseTypeExpr_t"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_58_0", "_G_4", 5, 0, e);
			}
			Object c_beginPattern = null;
			try {
				c_beginPattern = common.Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:BeginPattern_t"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_58_0", "_G_3", 5, 1, e);
			}
			Object c_leftCurly = null;
			try {
				c_leftCurly = common.Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LCurly_t"), childASTs[2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_58_0", "_G_2", 5, 2, e);
			}
			Object c_cst = null;
			try {
				c_cst = common.Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DeclarationSpecifiers_c"), childASTs[3]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_58_0", "cst", 5, 3, e);
			}
			Object c_rightCurly = null;
			try {
				c_rightCurly = common.Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t"), childASTs[4]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_58_0", "_G_0", 5, 4, e);
			}
			
			Object a_silver_core_location = null;
			try {
				// Index 0 is the only annotation, since the name check above allows exactly one.
				a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_58_0", "silver:core:location", e);
			}
			
			// Uses the six-argument constructor, so the rebuilt node has no origin and
			// isUniqueInvocation false.
			return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_58_0(c_baseType, c_beginPattern, c_leftCurly, c_cst, c_rightCurly, a_silver_core_location);
		}
		public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_58_0 constructDirect(final Object[] children, final Object[] annos) {
			// Children are read in declared order and counter is then reset to read annotations
			// from index 0; there is no length check, so a short array throws
			// ArrayIndexOutOfBoundsException.
			int counter = 0;
			final Object c_baseType = children[ counter ]; counter++;
			final Object c_beginPattern = children[ counter ]; counter++;
			final Object c_leftCurly = children[ counter ]; counter++;
			final Object c_cst = children[ counter ]; counter++;
			final Object c_rightCurly = children[ counter ]; counter++;
			counter = 0;
			
			final Object a_silver_core_location = annos[ counter ]; counter++;
			
			return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_58_0(c_baseType, c_beginPattern, c_leftCurly, c_cst, c_rightCurly, a_silver_core_location);
		}
		
		public String getName() {
			return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_58_0";
		}
		public common.RTTIManager.Nonterminalton<NPattern> getNonterminalton() {
			// Every Pattern production shares this nonterminal descriptor.
			return silver.compiler.extension.patternmatching.NPattern.nonterminalton;
		}
		public String getTypeUnparse() {
			// Readable signature: the keyword token, BeginPattern_t, the curly tokens and the
			// named cst child.
			return " => top::Pattern ::= 'ableC_BaseTypeExpr' BeginPattern_t '{' cst::DeclarationSpecifiers_c '}' ";
		}
		public int getChildCount() {
			// These counts must agree with getNumberOfChildren, the arity check in reify and the
			// one location annotation.
			return 5;
		}
		public int getAnnoCount() {
			return 1;
		}
		public String[] getOccursInh() {
			return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_58_0.occurs_inh;
		}
		public String[] getChildTypes() {
			return childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_58_0> getProdleton() {
		return prodleton;
	}
	
	/**
	 * A single shared Prodleton instance backs getProdleton for every node of this production.
	 */
	public static final common.RTTIManager.Prodleton< edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.quotation.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_58_0 > prodleton = new Prodleton();
	public static final NodeFactory<NPattern> factory = new Factory();
	public static final class Factory extends common.NodeFactory<NPattern> {
		public Factory() {
			
		}
		public final NPattern invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Takes children and annotations strictly by position, with the location at
			// annotations[0].
			return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_58_0(children[0], children[1], children[2], children[3], children[4], annotations[0]);
		}
		
		public final AppTypeRep getType() {
			// Describes the production as a curried function: a FunctionTypeRep with 5 positional
			// parameters and a named location is applied in turn to the five child types and the
			// Location type, and the outermost application gives the Pattern result.
			return new AppTypeRep(
				new AppTypeRep(
					new AppTypeRep(
						new AppTypeRep(
							new AppTypeRep(
								new AppTypeRep(
									new AppTypeRep(
										new FunctionTypeRep(
											5,
											new String[]{
												"location"
											}
										),
										new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:AbleCBaseTypeExpr_t")
									),
									new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:BeginPattern_t")
								),
								new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LCurly_t")
							),
							new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DeclarationSpecifiers_c")
						),
						new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t")
					),
					new BaseTypeRep("silver:core:Location")
				),
				new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")
			);
		}
		public final String toString() {
			// Returns the same name as getName, so a factory and its production print identically.
			return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_58_0";
		}
	}
	
}
