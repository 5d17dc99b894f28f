/*
 * Represents one parse-tree node of the TagKeyword_c nonterminal whose single child is an Enum_t
 * terminal, the 'enum' keyword. Static tables shared by every instance hold the attribute
 * equations. initProductionAttributeDefinitions fills the one synthesized equation, ast, which
 * builds a partial application of tagReferenceTypeExpr. The nested Prodleton rebuilds nodes from
 * reflected ASTs, and Factory builds them from child arrays. The node never forwards, and its
 * child is demanded and cached on first access.
 */
package edu.alvetec.cs.melt.exts.ableC.string.concretesyntax;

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
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PenumSEU;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilQualifier;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtagReferenceTypeExpr;
import edu.alvetec.cs.melt.ableC.concretesyntax.TEnum_t;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

@SuppressWarnings("unused")
public final class Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_22_0 extends NTagKeyword_c {

	/**
	 * Index of the only child, matching case 0 in the child accessors below.
	 */
	public static final int i__G_0 = 0;
	
	/**
	 * One entry per child, so the single child has a null entry.
	 */
	public static final String [] childTypes = {null};
	/**
	 * The count comes from Init and sizes every per-local array below, so those arrays stay in
	 * step with it.
	 */
	public static final int num_local_attrs = edu.alvetec.cs.melt.exts.ableC.string.concretesyntax.Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_p_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_22_0 ;
	
	public static final String [] occurs_local = new String [num_local_attrs];
	/**
	 * Shared by all nodes of this production and indexed by synthesized-attribute key; a slot
	 * stays null until an equation is installed.
	 */
	public static final Lazy [] synthesizedAttributes = new Lazy[num_syn_attrs] ;
	/**
	 * A single row for the single child, left null because no inherited equations are given to it
	 * here.
	 */
	public static final Lazy [][] childInheritedAttributes = new Lazy[1][];

	public static final Lazy [] localAttributes = new Lazy[num_local_attrs] ;
	public static final Lazy [] localDecSites = new Lazy[num_local_attrs] ;
	public static final Lazy [][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy [] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean [] localIsForward = new boolean[num_local_attrs];
	/**
	 * -1 for the single child.
	 */
	public static final int [] childInhContextTypeVars = {-1};
	public static final int [] localInhContextTypeVars = new int [num_local_attrs];
	
	/**
	 * Holds either an unevaluated value or the demanded TEnum_t; getChild__G_0 replaces it with
	 * the latter.
	 */
	private Object child;

	/**
	 * The origin argument is not kept on the node; only isUniqueInvocation reaches the superclass.
	 */
	public Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_22_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child) {
		super(isUniqueInvocation);
		
		
		this.child = child;
	}
	
	/**
	 * Defaults isUniqueInvocation to false.
	 */
	public Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_22_0(final NOriginInfo origin, final Object child) {
		this(origin, false, child);
	}
	
	/**
	 * Defaults origin to null.
	 */
	public Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_22_0(final boolean isUniqueInvocation, final Object child) {
		this(null, isUniqueInvocation, child);
	}
	
	/**
	 * Defaults both origin and isUniqueInvocation, reaching the main constructor through the
	 * two-argument overload.
	 */
	public Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_22_0(final Object child) {
		this(null, child);
	}
	
	/**
	 * Demands the child, casts it to TEnum_t and writes it back, so later calls skip the demand; a
	 * non-TEnum_t value fails the cast.
	 */
	public final TEnum_t getChild__G_0() {
		final TEnum_t result = (TEnum_t) common.Util.demand(child);
		this.child = result; // caching
		return result;
	}
	
	/**
	 * Index 0 is the only valid child; any other index yields null rather than an exception.
	 */
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild__G_0();
			default: return null;
		}
	}
	
	/**
	 * Returns the field as stored, which is still unevaluated unless getChild__G_0 has already
	 * run.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child;
			default: return null;
		}
	}
	
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 1;
	}
	
	/**
	 * A key whose equation was never installed yields null.
	 */
	public Lazy getSynthesized(final int key) {
		return synthesizedAttributes[key];
	}

	public Lazy [] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	
	public Lazy [] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	
	/**
	 * The node carries no decoration state, so undecorating returns the same object.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}

	public boolean hasForward() {
		return false;
	}

	/**
	 * Reached only if a caller ignores hasForward returning false.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:exts:ableC:string:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_22_0 erroneously" +
			" claimed to forward");
	}
	
	public Lazy [] getForwardInheritedAttributes() {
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
	
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	public String getName() {
		return "edu:umn:cs:melt:exts:ableC:string:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_22_0";
	}

	/**
	 * A fresh type object is built on each call.
	 */
	public final common.TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:exts:ableC:string:concretesyntax:TagKeyword_c");
	}
	
	/**
	 * Installs the ast equation into the shared table; until this runs, getSynthesized for that
	 * key returns null.
	 */
	static void initProductionAttributeDefinitions() {
		// edu:umn:cs:melt:exts:ableC:string:concretesyntax:TagKeyword_c.silver:langutil:ast
		{
			synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_TagKeyword_c] = new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					// Positions {0, 1} receive nilQualifier and enumSEU, so ast is
					// tagReferenceTypeExpr with its first two arguments filled and any later
					// parameters still open.
					return PtagReferenceTypeExpr.factory.invokePartial(new int[]{0, 1},
						new Object[]{new PnilQualifier(false), new PenumSEU(false)});
				}
			};
		}
	}

	/**
	 * Single shared instance used for reflection on this production.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_22_0> prodleton = new Prodleton();
	
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_22_0> {
	    
		/**
		 * Checks the requested type, the child count and the annotations in turn before reifying
		 * the child, so a malformed AST fails with a SilverError before any child work.
		 */
		@Override
		public Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_22_0 reify(
				final NAST origAST,
				final ConsCell rules,
				final TypeRep resultType,
				final NAST[] childASTs,
				final String[] annotationNames,
				final NAST[] annotationASTs) {
		
			assert(annotationNames.length == annotationASTs.length);
		
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:exts:ableC:string:concretesyntax:TagKeyword_c");
			// Fails when resultType cannot unify with TagKeyword_c, for example when another
			// nonterminal is requested.
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString()
					+ ", but found " + givenType.toString() + " production " + 
					"edu:umn:cs:melt:exts:ableC:string:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_22_0" + " AST.");

			if (childASTs.length != 1)
				throw new SilverError("Production " + "edu:umn:cs:melt:exts:ableC:string:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_22_0" + " expected " + 
					"1" + " child(ren), but got " + childASTs.length + ".");
			// The production takes no annotations, so only an empty annotationNames array passes
			// the comparison.
			final String[] expectedAnnotationNames = {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production " + "edu:umn:cs:melt:exts:ableC:string:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_22_0" + " expected " 
					+ Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " 
					+ Util.namesToString(annotationNames, "none") + ".");

			Object child = null;
			
			try {
				
				// Reifies the child eagerly as Enum_t; a failure is rethrown with the production
				// name, child name _G_0, child count 1 and position 0.
				child = common.Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Enum_t"),
					childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:string:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_22_0",
					"_G_0", 1, 0, e);
			}

			return new Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_22_0(child);
		}

		@Override
		public Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_22_0 constructDirect(final Object[] children, final Object[] annos) {
			// Takes children[0] and ignores annos; the counter steps do not affect the result.
			int counter = 0;
			final Object child = children[counter];
			counter++;
			// no need to check annotations, as the constructor takes no anno nodes as args by definition
			counter = 0;
			return new Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_22_0(child);
		}

		public String getName() {
			return "edu:umn:cs:melt:exts:ableC:string:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_22_0";
		}

		public RTTIManager.Nonterminalton<NTagKeyword_c> getNonterminalton() {
			return NTagKeyword_c.nonterminalton;
		}
		
		public String getTypeUnparse() {
			// Human-readable signature: TagKeyword_c built from the 'enum' terminal.
			return " => top::TagKeyword_c ::= 'enum' ";
		}

		public int getChildCount() {
			return 1;
		}
		
		public int getAnnoCount() {
			return 0;
		}
		
		public String[] getOccursInh() {
			return occurs_inh;
		}
		
		public String[] getChildTypes() {
			return childTypes;
		}
		
		public Lazy [][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_22_0> getProdleton() {
		return prodleton;
	}

	/**
	 * Shared factory, used where the production is applied as a function value.
	 */
	public static final NodeFactory<NTagKeyword_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NTagKeyword_c> {
		/**
		 * originCtx and annotations are ignored; only children[0] is used.
		 */
		public final NTagKeyword_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_22_0(
				(Object) children[0]);
		}
		
		/**
		 * Encodes a one-argument function type with no named parameters, applied to Enum_t and
		 * yielding TagKeyword_c.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(
				new FunctionTypeRep(1, new String[] {}),
				new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Enum_t")),
				new BaseTypeRep("edu:umn:cs:melt:exts:ableC:string:concretesyntax:TagKeyword_c"));
		}

		public final String toString() {
			return "edu:umn:cs:melt:exts:ableC:string:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_22_0";
		}
	}
}
