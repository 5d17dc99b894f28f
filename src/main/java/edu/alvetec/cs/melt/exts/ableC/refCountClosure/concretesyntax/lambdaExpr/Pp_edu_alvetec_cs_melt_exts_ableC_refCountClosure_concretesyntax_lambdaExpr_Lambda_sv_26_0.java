/*
 * Represents one postfix-expression syntax form: a lambda keyword, a capture list, an empty pair
 * of parentheses, an arrow, a parenthesized result type, and an empty pair of braces. The ten
 * children are stored unforced, and each typed getter forces its child once and caches the forced
 * value in the field. initProductionAttributeDefinitions installs one shared synthesized
 * attribute, which turns the capture list's and result type's ast attributes into a
 * PrefCountLambdaStmtExpr with no parameters and an empty statement body. Prodleton and Factory
 * give two more ways to build the node: reify checks an AST's type, arity and annotations before
 * it constructs the node, and invoke builds it from positional arrays.
 */
package edu.alvetec.cs.melt.exts.ableC.refCountClosure.concretesyntax.lambdaExpr;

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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilParameters;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnullStmt;
import edu.alvetec.cs.melt.ableC.concretesyntax.NPostfixExpr_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.NTypeName_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TLCurly_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TLParen_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TPtrDot_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TRCurly_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TRParen_t;
import edu.alvetec.cs.melt.exts.ableC.refCountClosure.abstractsyntax.PrefCountLambdaStmtExpr;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public  final class Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_26_0 extends NPostfixExpr_c {
	/**
	 * Child positions used by getChild, getChildLazy, the static attribute tables and reify. The
	 * order follows the constructor parameters and the grammar text in getTypeUnparse, so position
	 * 1 is the capture list and 6 is the result type.
	 */
	public   static final int i__G_9 = 0;
	
	public   static final int i_captured = 1;
	
	public   static final int i__G_7 = 2;
	
	public   static final int i__G_6 = 3;
	
	public   static final int i__G_5 = 4;
	
	public   static final int i__G_4 = 5;
	
	public   static final int i_res = 6;
	
	public   static final int i__G_2 = 7;
	
	public   static final int i__G_1 = 8;
	
	public   static final int i__G_0 = 9;
	
	/**
	 * Only positions 1 and 6 name a nonterminal type; every other entry is null because those
	 * children are tokens.
	 */
	public   static final String[] childTypes = {null, "edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:MaybeCaptureList_c", null, null, null, null, "edu:umn:cs:melt:ableC:concretesyntax:TypeName_c", null, null, null};
	
	/**
	 * Each child field first holds whatever the constructor received, possibly a deferred value;
	 * its getter overwrites it with the forced value.
	 */
	private   Object childLambdaKeyword;
	
	private   Object childCaptured;
	
	private   Object childOpenParen1;
	
	private   Object childCloseParen1;
	
	private   Object childArrow;
	
	private   Object childOpenParen2;
	
	private   Object childRes;
	
	private   Object childCloseParen2;
	
	private   Object childOpenBrace;
	
	private   Object childCloseBrace;
	
	
	
	/**
	 * Stores all ten children without forcing them; only isUniqueInvocation and the location
	 * annotation go to the NPostfixExpr_c constructor.
	 */
	public   Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_26_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object  childLambdaKeyword, final Object  childCaptured, final Object  childOpenParen1, final Object  childCloseParen1, final Object  childArrow, final Object  childOpenParen2, final Object  childRes, final Object  childCloseParen2, final Object  childOpenBrace, final Object  childCloseBrace, final Object loc) {
		super(isUniqueInvocation, loc);
		 {
			this.childLambdaKeyword = childLambdaKeyword;
			this.childCaptured = childCaptured;
			this.childOpenParen1 = childOpenParen1;
			this.childCloseParen1 = childCloseParen1;
			this.childArrow = childArrow;
			this.childOpenParen2 = childOpenParen2;
			this.childRes = childRes;
			this.childCloseParen2 = childCloseParen2;
			this.childOpenBrace = childOpenBrace;
			this.childCloseBrace = childCloseBrace;
		}
	}
	
	
	/**
	 * Shorthand that sets isUniqueInvocation to false.
	 */
	public   Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_26_0(final NOriginInfo origin, final Object  childLambdaKeyword, final Object  childCaptured, final Object  childOpenParen1, final Object  childCloseParen1, final Object  childArrow, final Object  childOpenParen2, final Object  childRes, final Object  childCloseParen2, final Object  childOpenBrace, final Object  childCloseBrace, final Object loc) {
		this(origin, false, childLambdaKeyword,  childCaptured,  childOpenParen1,  childCloseParen1,  childArrow,  childOpenParen2,  childRes,  childCloseParen2,  childOpenBrace,  childCloseBrace, loc);
	}
	
	
	/**
	 * Shorthand that sets origin to null.
	 */
	public   Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_26_0(final boolean isUniqueInvocation, final Object  childLambdaKeyword, final Object  childCaptured, final Object  childOpenParen1, final Object  childCloseParen1, final Object  childArrow, final Object  childOpenParen2, final Object  childRes, final Object  childCloseParen2, final Object  childOpenBrace, final Object  childCloseBrace, final Object loc) {
		this(null, isUniqueInvocation, childLambdaKeyword,  childCaptured,  childOpenParen1,  childCloseParen1,  childArrow,  childOpenParen2,  childRes,  childCloseParen2,  childOpenBrace,  childCloseBrace, loc);
	}
	
	
	/**
	 * Shorthand that sets both origin to null and isUniqueInvocation to false; reify and Factory
	 * build nodes through it.
	 */
	public   Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_26_0(final Object  childLambdaKeyword, final Object  childCaptured, final Object  childOpenParen1, final Object  childCloseParen1, final Object  childArrow, final Object  childOpenParen2, final Object  childRes, final Object  childCloseParen2, final Object  childOpenBrace, final Object  childCloseBrace, final Object loc) {
		this(null, childLambdaKeyword,  childCaptured,  childOpenParen1,  childCloseParen1,  childArrow,  childOpenParen2,  childRes,  childCloseParen2,  childOpenBrace,  childCloseBrace, loc);
	}
	
	
	/**
	 * Forces the keyword child with Util.demand and writes the result back, so later calls and
	 * getChildLazy see the forced token rather than the deferred form. A child of another type
	 * fails here with ClassCastException.
	 */
	public   final TLambda_t getChild__G_9() {
		final TLambda_t result = (edu.alvetec.cs.melt.exts.ableC.refCountClosure.concretesyntax.lambdaExpr.TLambda_t) Util.demand(this.childLambdaKeyword);
		this.childLambdaKeyword = result;
		return result;
	}
	
	
	
	/**
	 * Same demand-and-cache pattern for the capture list at position 1, one of the two children
	 * that receive inherited attributes.
	 */
	public   final NMaybeCaptureList_c getChild_captured() {
		final NMaybeCaptureList_c result = (edu.alvetec.cs.melt.exts.ableC.refCountClosure.concretesyntax.lambdaExpr.NMaybeCaptureList_c) Util.demand(this.childCaptured);
		this.childCaptured = result;
		return result;
	}
	
	
	
	public   final TLParen_t getChild__G_7() {
		final TLParen_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.TLParen_t) Util.demand(this.childOpenParen1);
		this.childOpenParen1 = result;
		return result;
	}
	
	
	
	public   final TRParen_t getChild__G_6() {
		final TRParen_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.TRParen_t) Util.demand(this.childCloseParen1);
		this.childCloseParen1 = result;
		return result;
	}
	
	
	
	public   final TPtrDot_t getChild__G_5() {
		final TPtrDot_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.TPtrDot_t) Util.demand(this.childArrow);
		this.childArrow = result;
		return result;
	}
	
	
	
	public   final TLParen_t getChild__G_4() {
		final TLParen_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.TLParen_t) Util.demand(this.childOpenParen2);
		this.childOpenParen2 = result;
		return result;
	}
	
	
	
	/**
	 * Same demand-and-cache pattern for the result type at position 6, the other child that
	 * receives inherited attributes.
	 */
	public   final NTypeName_c getChild_res() {
		final NTypeName_c result = (edu.alvetec.cs.melt.ableC.concretesyntax.NTypeName_c) Util.demand(this.childRes);
		this.childRes = result;
		return result;
	}
	
	
	
	public   final TRParen_t getChild__G_2() {
		final TRParen_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.TRParen_t) Util.demand(this.childCloseParen2);
		this.childCloseParen2 = result;
		return result;
	}
	
	
	
	public   final TLCurly_t getChild__G_1() {
		final TLCurly_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.TLCurly_t) Util.demand(this.childOpenBrace);
		this.childOpenBrace = result;
		return result;
	}
	
	
	
	public   final TRCurly_t getChild__G_0() {
		final TRCurly_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.TRCurly_t) Util.demand(this.childCloseBrace);
		this.childCloseBrace = result;
		return result;
	}
	
	
	
	/**
	 * Maps a position to its forcing getter. For example, index 6 returns getChild_res(). Any
	 * index outside 0 to 9 returns null rather than throwing.
	 */
	public   Object getChild(final int index) {
		 {
			switch (index) {
				case 0:
				return getChild__G_9();
				case 1:
				return getChild_captured();
				case 2:
				return getChild__G_7();
				case 3:
				return getChild__G_6();
				case 4:
				return getChild__G_5();
				case 5:
				return getChild__G_4();
				case 6:
				return getChild_res();
				case 7:
				return getChild__G_2();
				case 8:
				return getChild__G_1();
				case 9:
				return getChild__G_0();
				default:
				return null;
			}
		}
	}
	
	
	
	/**
	 * Returns the stored child without forcing it. The result is a deferred value before the
	 * matching getter has run and the forced value after it.
	 */
	public   Object getChildLazy(final int index) {
		 {
			switch (index) {
				case 0:
				return this.childLambdaKeyword;
				case 1:
				return this.childCaptured;
				case 2:
				return this.childOpenParen1;
				case 3:
				return this.childCloseParen1;
				case 4:
				return this.childArrow;
				case 5:
				return this.childOpenParen2;
				case 6:
				return this.childRes;
				case 7:
				return this.childCloseParen2;
				case 8:
				return this.childOpenBrace;
				case 9:
				return this.childCloseBrace;
				default:
				return null;
			}
		}
	}
	
	
	
	/**
	 * No child has a decoration site in this production, so every index returns null.
	 */
	public   Lazy getChildDecSite(final int index) {
		 {
			switch (index) {
				default:
				return null;
			}
		}
	}
	
	
	
	/**
	 * Must agree with the length of childTypes, childInheritedAttributes and
	 * childInhContextTypeVars, with the arity check in reify, and with Prodleton.getChildCount.
	 */
	public   final int getNumberOfChildren() {
		return 10;
	}
	
	
	
	/**
	 * Sizes every local-attribute table below. The tables are static, so all instances of this
	 * production share them.
	 */
	public   static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_26_0;
	
	public   static final String[] occurs_local = new String[num_local_attrs];
	
	/**
	 * One slot per synthesized attribute of PostfixExpr_c, shared by all instances. Slots stay
	 * null until initProductionAttributeDefinitions fills them.
	 */
	public   static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	
	/**
	 * Only positions 1 and 6 get an array, sized by the inherited-attribute count of their
	 * nonterminal. Token positions stay null because tokens take no inherited attributes.
	 */
	public   static final Lazy[][] childInheritedAttributes = new Lazy[10][];
	static {
		childInheritedAttributes[1] = new Lazy[edu.alvetec.cs.melt.exts.ableC.refCountClosure.concretesyntax.lambdaExpr.NMaybeCaptureList_c.num_inh_attrs];
		childInheritedAttributes[6] = new Lazy[edu.alvetec.cs.melt.ableC.concretesyntax.NTypeName_c.num_inh_attrs];
	}
	
	public   static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	
	public   static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	
	public   static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	
	public   static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	
	public   static final boolean[] localIsForward = new boolean[num_local_attrs];
	
	/**
	 * Holds -1 for each of the ten children.
	 */
	public   static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1, -1, -1, -1, -1, -1};
	
	public   static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	
	/**
	 * Plain array read with no bounds check. The index comes from the Init attribute constants,
	 * and an unset slot returns null.
	 */
	public   Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	
	
	
	/**
	 * Returns the static inherited-attribute array for one local attribute, shared across
	 * instances.
	 */
	public   Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	
	
	
	/**
	 * For key 1 or 6 the result is an array of inherited-attribute definitions; for any token
	 * position it is null.
	 */
	public   Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	
	
	
	/**
	 * Rebuilds a fresh node. The eight token children are reused as stored, but positions 1 and 6
	 * are taken from context.childUndecoratedLazy so that decorated nonterminal children are not
	 * carried over. The location annotation is copied unchanged.
	 */
	public   Node evalUndecorate(final DecoratedNode context) {
		return new Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_26_0(this.childLambdaKeyword, context.childUndecoratedLazy(1), this.childOpenParen1, this.childCloseParen1, this.childArrow, this.childOpenParen2, context.childUndecoratedLazy(6), this.childCloseParen2, this.childOpenBrace, this.childCloseBrace, this.anno_silver_core_location);
	}
	
	
	
	/**
	 * This production defines its attributes directly, so it never forwards.
	 */
	public   boolean hasForward() {
		return false;
	}
	
	
	
	/**
	 * Reached only if a caller ignores hasForward() returning false; it always throws.
	 */
	public   Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_26_0 erroneously claimed to forward");
	}
	
	
	
	/**
	 * Returns the shared static array, which nothing in this class fills.
	 */
	public   Lazy[] getForwardInheritedAttributes() {
		return this.forwardInheritedAttributes;
	}
	
	
	
	/**
	 * Indexed by local attribute key, so the key must be below num_local_attrs.
	 */
	public   boolean getLocalIsForward(final int key) {
		return this.localIsForward[key];
	}
	
	
	
	public   Lazy getLocal(final int key) {
		return this.localAttributes[key];
	}
	
	
	
	public   Lazy getLocalDecSite(final int key) {
		return this.localDecSites[key];
	}
	
	
	
	public   final int getNumberOfLocalAttrs() {
		// Reads the static count through the instance; every node of this production gives the
		// same value.
		return this.num_local_attrs;
	}
	
	
	
	/**
	 * Looks up a name in occurs_local. An index at or above num_local_attrs throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public   final String getNameOfLocalAttr(final int index) {
		return Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_26_0.occurs_local[index];
	}
	
	
	
	public   String getName() {
		return "edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_26_0";
	}
	
	
	
	/**
	 * Builds a new BaseTypeRep on each call; the production's result type is always PostfixExpr_c.
	 */
	public   final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixExpr_c");
	}
	
	
	
	/**
	 * Installs the ast attribute definition into the shared synthesizedAttributes table. Until
	 * this runs, getSynthesized returns null for that index on every instance.
	 */
	static void initProductionAttributeDefinitions() {
		// Defines ast as a function of the decorated node, so it is evaluated once per decoration
		// context.
		Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_26_0.synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixExpr_c] = new Lazy() {	
			public Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				 {
					// The capture list (child 1) and result type (child 6) contribute their ast
					// attributes lazily through childDecoratedSynthesizedLazy. The parameters are
					// a PnilParameters, matching the empty '(' ')' in the syntax, and the body is
					// a PnullStmt, matching the empty braces.
					return new PrefCountLambdaStmtExpr(false,  context.childDecoratedSynthesizedLazy((int) 1, edu.alvetec.cs.melt.exts.ableC.refCountClosure.concretesyntax.lambdaExpr.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_MaybeCaptureList_c),  new PnilParameters(false),  context.childDecoratedSynthesizedLazy((int) 6, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeName_c),  new PnullStmt(false),  new Thunk<Object>(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							// The location is computed only when demanded. It recovers the term
							// that was decorated, casts it to Alocation and reads its location
							// annotation.
							return ((Alocation) Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.<Object>invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
						}
					}));
				}
			}
		};
	}
	
	
	
	/**
	 * Runtime type information for this production, used to rebuild nodes from ASTs and to
	 * describe the child and annotation layout.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_26_0> {
		public Prodleton() {
			
		}
		
		
		/**
		 * Checks the requested type, the child count and the annotation names in that order, then
		 * reifies children 0 through 9 and the location. The first failure stops construction.
		 */
		public  Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_26_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// This assertion runs only when the JVM has assertions enabled; otherwise mismatched
			// array lengths pass through.
			assert (annotationNames.length == annotationASTs.length);
			int locationIndex = 0;
			   
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixExpr_c");
			// A resultType that does not unify with PostfixExpr_c, such as a request for a
			// TypeName_c, is rejected before any child is touched.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_26_0 AST.");
			}
			// For example, an AST with 9 children fails here with the message "expected 10
			// child(ren), but got 9".
			if (childASTs.length != 10) { 
				throw new SilverError("Production edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_26_0 expected " + Integer.toString(10) + " child(ren), but got " + Integer.toString(childASTs.length) + "."); 
			}
			final String[] expectedAnnotationNames = new String[] {"silver:core:location"};
			// Arrays.equals compares element by element, so the names must be exactly the single
			// entry silver:core:location. A missing, extra or differently named annotation fails.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_26_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			
			Object childLambdaKeyword = null;
			// Each child is reified against its expected type. A SilverException is wrapped with
			// the production name, child name, total child count and position, and the original
			// exception is kept as the cause.
			try {
				childLambdaKeyword = Reflection.<Object>reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:Lambda_t"), childASTs[0 /* _G_9 */]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_26_0", "_G_9", 10, 0, e);
			}
			Object childCaptured = null;
			try {
				childCaptured = Reflection.<Object>reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:MaybeCaptureList_c"), childASTs[1 /* captured */]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_26_0", "captured", 10, 1, e);
			}
			Object childOpenParen1 = null;
			try {
				childOpenParen1 = Reflection.<Object>reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t"), childASTs[2 /* _G_7 */]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_26_0", "_G_7", 10, 2, e);
			}
			Object childCloseParen1 = null;
			try {
				childCloseParen1 = Reflection.<Object>reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t"), childASTs[3 /* _G_6 */]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_26_0", "_G_6", 10, 3, e);
			}
			Object childArrow = null;
			try {
				childArrow = Reflection.<Object>reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PtrDot_t"), childASTs[4 /* _G_5 */]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_26_0", "_G_5", 10, 4, e);
			}
			Object childOpenParen2 = null;
			try {
				childOpenParen2 = Reflection.<Object>reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t"), childASTs[5 /* _G_4 */]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_26_0", "_G_4", 10, 5, e);
			}
			Object childRes = null;
			try {
				childRes = Reflection.<Object>reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeName_c"), childASTs[6 /* res */]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_26_0", "res", 10, 6, e);
			}
			Object childCloseParen2 = null;
			try {
				childCloseParen2 = Reflection.<Object>reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t"), childASTs[7 /* _G_2 */]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_26_0", "_G_2", 10, 7, e);
			}
			Object childOpenBrace = null;
			try {
				childOpenBrace = Reflection.<Object>reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LCurly_t"), childASTs[8 /* _G_1 */]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_26_0", "_G_1", 10, 8, e);
			}
			Object childCloseBrace = null;
			try {
				childCloseBrace = Reflection.<Object>reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t"), childASTs[9 /* _G_0 */]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_26_0", "_G_0", 10, 9, e);
			}
			Object loc = null;
			try {
				// The location annotation is reified as silver:core:Location. Failures are wrapped
				// the same way as child failures, but name the annotation instead.
				loc = Reflection.<Object>reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0 /* silver:core:location */]);
			} catch (SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_26_0", "silver:core:location", e);
			}
			
			// Goes through the shortest constructor, so a reified node has a null origin and
			// isUniqueInvocation set to false.
			return new Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_26_0(childLambdaKeyword, childCaptured, childOpenParen1, childCloseParen1, childArrow, childOpenParen2, childRes, childCloseParen2, childOpenBrace, childCloseBrace, loc);
	
		}
		
		
		
		/**
		 * Reads children strictly by position 0 through 9 and the location from annos[0], with no
		 * type or length checks. Arrays shorter than 10 and 1 throw
		 * ArrayIndexOutOfBoundsException.
		 */
		public  Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_26_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter;
			   
			counter = 0;
			Object childLambdaKeyword = children[counter];
			counter++;
			Object childCaptured = children[counter];
			counter++;
			Object childOpenParen1 = children[counter];
			counter++;
			Object childCloseParen1 = children[counter];
			counter++;
			Object childArrow = children[counter];
			counter++;
			Object childOpenParen2 = children[counter];
			counter++;
			Object childRes = children[counter];
			counter++;
			Object childCloseParen2 = children[counter];
			counter++;
			Object childOpenBrace = children[counter];
			counter++;
			Object childCloseBrace = children[counter];
			counter++;
			// The counter restarts at 0 because annotations are indexed separately from children.
			counter = 0;
			Object loc = annos[counter];
			counter++;
			return new Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_26_0(childLambdaKeyword, childCaptured, childOpenParen1, childCloseParen1, childArrow, childOpenParen2, childRes, childCloseParen2, childOpenBrace, childCloseBrace, loc);
		}
		
		
		
		public String getName() {
			return "edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_26_0";
		}
		
		public RTTIManager.Nonterminalton<NPostfixExpr_c> getNonterminalton() {
			return NPostfixExpr_c.nonterminalton;
		}
		
		/**
		 * Production signature in grammar notation. Its child order matches the position constants
		 * and childTypes.
		 */
		public String getTypeUnparse() {
			return " => top::PostfixExpr_c ::= 'lambda' captured::MaybeCaptureList_c '(' ')' '->' '(' res::TypeName_c ')' '{' '}' ";
		}
		
		/**
		 * Must match the arity that reify checks.
		 */
		public int getChildCount() {
			return 10;
		}
	
		/**
		 * The single annotation is silver:core:location.
		 */
		public int getAnnoCount() {
			return 1;
		}
	
		public String[] getOccursInh() {
			return Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_26_0.occurs_inh;
		}
		
		public String[] getChildTypes() {
			return Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_26_0.childTypes;
		}
	
	
		
		/**
		 * Returns the shared static table itself, so any change through it affects every instance.
		 */
		public Lazy[][] getChildInheritedAttributes() {
			 {
				return Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_26_0.childInheritedAttributes;
			}
		}
	}
	
	
	
	/**
	 * Every instance returns the same static Prodleton.
	 */
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_26_0> getProdleton() {
		return prodleton;
	}
	
	
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_26_0> prodleton = new Prodleton();
	
	
	/**
	 * Shared factory that builds this production from positional arrays.
	 */
	public static final NodeFactory<NPostfixExpr_c> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NPostfixExpr_c> {
		public Factory() {}
		
		/**
		 * Takes children[0] through children[9] and annotations[0] in the same order as the
		 * position constants, building through the shortest constructor, so origin is null and
		 * isUniqueInvocation is false.
		 */
		public final NPostfixExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_26_0(children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7], children[8], children[9], annotations[0]);
		}
		
		public final AppTypeRep getType() {
			 {
				// Curried type built from the inside out. The innermost FunctionTypeRep takes 10
				// positional arguments and the location annotation. The first AppTypeRep applies
				// Lambda_t, the next nine apply the remaining child types and then Location, and
				// the outermost applies the result type PostfixExpr_c.
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(10, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:Lambda_t")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:MaybeCaptureList_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PtrDot_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeName_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LCurly_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixExpr_c"));
			}
		}
		
		/**
		 * Gives the same production name as getName.
		 */
		public final String toString() {
			return "edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_26_0";
		}
	}
}
