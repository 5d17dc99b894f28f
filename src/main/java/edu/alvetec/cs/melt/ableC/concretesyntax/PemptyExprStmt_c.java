/*
 * Represents a C expression statement made of a lone semicolon as a tree node with one child, the
 * ';' token, and one location annotation. When decorated, its "ast" attribute yields a null
 * statement and its "asMaybeExpr" attribute yields a nothing-expression, both built in
 * initProductionAttributeDefinitions. The node never forwards, so attribute lookups go through the
 * static tables declared below. The nested Prodleton rebuilds the node from a reflected AST after
 * checking type, child count and annotation names. The nested Factory builds it from plain child
 * and annotation arrays.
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
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnothingExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnullStmt;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PemptyExprStmt_c extends NExprStmt_c {
	public static final int i__G_0 = 0;
	public static final String[] childTypes = {null};
	/**
	 * Sizes every per-local table below, so all of them share one index range, from 0 to
	 * num_local_attrs minus 1.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_emptyExprStmt_c;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the attribute ids of NExprStmt_c. Only the two slots set in
	 * initProductionAttributeDefinitions are filled, and getSynthesized returns null for every
	 * other index.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NExprStmt_c.num_syn_attrs];
	/**
	 * Has one outer slot for the single child. Nothing in this class fills the inner array.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NExprStmt_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	/**
	 * Starts as whatever the caller passed, possibly an unevaluated thunk. The first getChild__G_0
	 * call overwrites it with the demanded token, so the thunk is forced at most once through that
	 * accessor.
	 */
	private Object child__G_0;
	
	/**
	 * The three shorter constructors all end here, defaulting origin to null and
	 * isUniqueInvocation to false.
	 */
	public PemptyExprStmt_c(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_0, final Object annoInLocation) {
		super(isUniqueInvocation, annoInLocation);
		this.child__G_0 = c__G_0;
	}
	
	public PemptyExprStmt_c(final NOriginInfo origin, final Object c__G_0, final Object annoInLocation) {
		this(origin, false, c__G_0, annoInLocation);
	}
	
	public PemptyExprStmt_c(final boolean isUniqueInvocation, final Object c__G_0, final Object annoInLocation) {
		this(null, isUniqueInvocation, c__G_0, annoInLocation);
	}
	
	public PemptyExprStmt_c(final Object c__G_0, final Object annoInLocation) {
		this(null, c__G_0, annoInLocation);
	}
	
	public final TSemi_t getChild__G_0() {
		// Throws ClassCastException if the demanded value is not a TSemi_t.
		final TSemi_t result = (TSemi_t) Util.demand(child__G_0);
		child__G_0 = result;
		return result;
	}
	
	@Override
	public Object getChild(final int index) {
		// Index 0 is the only child. Any other index returns null rather than throwing.
		switch (index) {
			case i__G_0:
				return getChild__G_0();
			default:
				return null;
		}
	}
	
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case i__G_0:
				// Returns the stored object without demanding it, so a pending thunk stays
				// unevaluated, unlike getChild.
				return child__G_0;
			default:
				return null;
		}
	}
	
	// No child of this production has a decoration site.
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default:
				return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	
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
	 * This production has no child that changes under decoration, so the undecorated form is the
	 * node itself.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}
	
	@Override
	public boolean hasForward() {
		return false;
	}
	
	/**
	 * hasForward returns false, so callers must check it before calling this, which always throws.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:emptyExprStmt_c erroneously claimed to forward");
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
		return "edu:umn:cs:melt:ableC:concretesyntax:emptyExprStmt_c";
	}
	
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ExprStmt_c");
	}
	
	/**
	 * Must run before any node of this production is decorated, or getSynthesized hands back null
	 * for "ast" and "asMaybeExpr". Each eval call builds a new node.
	 */
	static void initProductionAttributeDefinitions() {
		
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ExprStmt_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new PnullStmt(false);
			}
		};
		
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_asMaybeExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ExprStmt_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new PnothingExpr(false);
			}
		};
		
	}
	
	public static final RTTIManager.Prodleton<PemptyExprStmt_c> prodleton = new Prodleton();
	
	public static final class Prodleton extends RTTIManager.Prodleton<PemptyExprStmt_c> {
		public Prodleton() { }
		
		@Override
		public PemptyExprStmt_c reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] chAST, final String[] annoNames, final NAST[] annoAST) {
			assert (annoNames.length == annoAST.length);
			int annotationIndex = 0;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ExprStmt_c");
			// Unification lets a resultType that unifies with ExprStmt_c pass, while one naming a
			// different nonterminal fails with both type names in the message.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:emptyExprStmt_c AST.");
			}
			if (chAST.length != 1) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:emptyExprStmt_c expected 1 child(ren), but got " + chAST.length + ".");
			}
			{
				final String[] expectedAnnotationNames = {"silver:core:location"};
				// Arrays.equals needs exactly one name, "silver:core:location". An empty annoNames
				// fails with "expected silver:core:location annotation(s), but got none."
				if (!Arrays.equals(annoNames, expectedAnnotationNames)) {
					throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:emptyExprStmt_c expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annoNames, "none") + ".");
				}
			}
			Object c__G_0 = null;
			try {
				c__G_0 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Semi_t"), chAST[0]);
			} catch (final SilverException e) {
				// Wraps the failure with the production name, the child name, the child count of 1
				// and the failing index of 0, so the error trace points at this child.
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:emptyExprStmt_c", "_G_0", 1, 0, e);
			}
			Object annoInLocation = null;
			try {
				// annotationIndex is still 0 here, the position of the only annotation that the
				// name check just accepted.
				annoInLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annoAST[annotationIndex]);
			} catch (final SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:emptyExprStmt_c", "silver:core:location", e);
			}
			// The reified child and annotation are passed as already-built values, so the node
			// starts with no thunk to force.
			return new PemptyExprStmt_c(c__G_0, annoInLocation);
		}
		
		@Override
		public PemptyExprStmt_c constructDirect(final Object[] ch, final Object[] anno) {
			// ch and anno are read with separate positions, so counter goes back to 0 before the
			// annotation is read. Extra elements in either array are ignored, and an empty array
			// throws ArrayIndexOutOfBoundsException.
			int counter = 0;
			final Object c__G_0 = ch[counter];
			counter++;
			counter = 0;
			final Object annoInLocation = anno[counter];
			counter++;
			return new PemptyExprStmt_c(c__G_0, annoInLocation);
		}
		
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:emptyExprStmt_c";
		}
		
		public RTTIManager.Nonterminalton<NExprStmt_c> getNonterminalton() {
			return NExprStmt_c.nonterminalton;
		}
		
		public String getTypeUnparse() {
			return " => top::ExprStmt_c ::= ';' ";
		}
		
		public int getChildCount() {
			return 1;
		}
		
		public int getAnnoCount() {
			return 1;
		}
		
		public String[] getOccursInh() {
			// occurs_inh is not declared in this class, so this reads the field that
			// PemptyExprStmt_c inherits.
			return PemptyExprStmt_c.occurs_inh;
		}
		
		public String[] getChildTypes() {
			return childTypes;
		}
		
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
		
	}
	
	@Override
	public RTTIManager.Prodleton<PemptyExprStmt_c> getProdleton() { return prodleton; }
	
	public static final NodeFactory<NExprStmt_c> factory = new Factory();
	public static final class Factory extends NodeFactory<NExprStmt_c> {
		@Override
		public final NExprStmt_c invoke(final OriginContext originCtx, final Object[] ch, final Object[] anno) {
			// Takes the same positions as constructDirect: ch[0] is the ';' token and anno[0] is
			// the location.
			return new PemptyExprStmt_c(ch[0], anno[0]);
		}
		
		@Override
		public final AppTypeRep getType() {
			// Lists the parameter types in application order: the Semi_t child first, then the
			// location annotation, then the ExprStmt_c result. This matches the order that invoke
			// reads from its arrays.
			return new AppTypeRep(
			new AppTypeRep(
			new AppTypeRep(
			new FunctionTypeRep(1 + 0, new String[] {"location"}),
			/* child 0 */ new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Semi_t")
			),
			/* #anno 0 */ new BaseTypeRep("silver:core:Location")
			),
			/* result */  new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ExprStmt_c")
			);
		}
		
		@Override
		public final String toString() {
			// Returns the same production name as getName, so printed factories and node names
			// agree.
			return "edu:umn:cs:melt:ableC:concretesyntax:emptyExprStmt_c";
		}
	}
	
}
