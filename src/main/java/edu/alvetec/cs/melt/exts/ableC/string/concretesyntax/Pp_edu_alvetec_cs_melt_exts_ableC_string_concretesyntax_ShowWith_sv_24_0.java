/*
 * A tree node for the TagKeyword_c nonterminal that has one child, a Struct_t token, and builds
 * its ast attribute from fixed parts. That attribute is a tag reference type expression partially
 * applied to a nil qualifier and a struct tag kind. The child arrives as a possibly unevaluated
 * value and is forced on first access. All attribute tables are static arrays shared by every
 * instance; initProductionAttributeDefinitions must fill them before decoration asks for ast. The
 * Prodleton rebuilds a node from a reflective AST after checking its shape, and the Factory builds
 * one from a plain child array.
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
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilQualifier;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstructSEU;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtagReferenceTypeExpr;
import edu.alvetec.cs.melt.ableC.concretesyntax.TStruct_t;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_24_0 extends NTagKeyword_c {


	/**
	 * Index of the only child, matching the single case handled in getChild and getChildLazy.
	 */
	public static final int i__G_0 = 0;


	/**
	 * One entry per child; the only child's entry is left null.
	 */
	public static final String[] childTypes = {
		null};

	/**
	 * The local-attribute count comes from Init and sizes every per-local array below, so those
	 * arrays stay in step with it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_p_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_24_0;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Shared by all instances and indexed by attribute number; a slot that
	 * initProductionAttributeDefinitions does not fill stays null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row for the single child; the row itself is not created here.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	
	/**
	 * The child's inherited-context entry is -1.
	 */
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];


	/**
	 * Holds either the unevaluated child or, after getChild__G_0 has run, the forced TStruct_t.
	 */
	private Object child;
	/**
	 * The origin argument is accepted but not stored; the other constructors all delegate here.
	 */
	public Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_24_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child) {
		super(isUniqueInvocation);

		this.child = child;
	}
	public Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_24_0(final NOriginInfo origin, final Object child) {
		this(origin, false, child);
	}
	public Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_24_0(final boolean isUniqueInvocation, final Object child) {
		this(null, isUniqueInvocation, child);
	}
	public Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_24_0(final Object child) {
		this(null, child);
	}

	public final TStruct_t getChild__G_0() {
		// Util.demand forces the value, and writing it back means later calls skip evaluation; the
		// cast throws ClassCastException if the value is not a TStruct_t.
		final TStruct_t result = (TStruct_t) Util.demand(child);
		this.child = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		// Only index 0 exists; any other index yields null rather than an exception.
		switch(index) {
		case 0:
			return getChild__G_0();
		default:
			return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0:
			// Returns the raw field, so the result is either the unevaluated child or the forced
			// token, depending on whether getChild__G_0 has already run.
			return child;
		default:
			return null;
		}
	}
	/**
	 * No child has a declaration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default:
			return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}
	@Override
	public boolean hasForward() { return false; }
	/**
	 * Unreachable while hasForward returns false; reaching it means a caller ignored that answer.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:exts:ableC:string:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_24_0 erroneously claimed to forward");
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
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	@Override
	public String getName() { return "edu:umn:cs:melt:exts:ableC:string:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_24_0"; }
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:exts:ableC:string:concretesyntax:TagKeyword_c");
	}

	/**
	 * Fills only the ast slot, at the index Init assigns for TagKeyword_c. eval uses neither the
	 * child nor originCtx, so every node yields the same shape of result.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_TagKeyword_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// invokePartial with positions {0,1} supplies the first two arguments (qualifier,
				// then struct kind), so the result is a partial application that still awaits the
				// remaining arguments.
				return PtagReferenceTypeExpr.factory.invokePartial(new int[]{0,1}, new Object[]{new PnilQualifier(false), new PstructSEU(false)});
			}
		};
	}

	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_24_0> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_24_0> {
		@Override
		public Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_24_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// This check runs only when JVM assertions are enabled.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:exts:ableC:string:concretesyntax:TagKeyword_c");
			// resultType must unify with TagKeyword_c; for example, asking for a different
			// nonterminal type fails here before any child is examined.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:string:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_24_0 AST.");
			}
			// The AST must carry exactly one child; zero or two children are rejected.
			if(childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:ableC:string:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_24_0 expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			// The expected names array is empty, so any annotation at all makes the arrays unequal
			// and raises an error.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:ableC:string:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_24_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object child = null;
			// The child is reified as Struct_t; a failure is rewrapped with the production name,
			// child name "_G_0", child count 1 and index 0.
			try { child = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Struct_t"), childASTs[0]); }
			catch(final SilverException e) { throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:string:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_24_0", "_G_0", 1, 0, e); }
			
			return new Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_24_0(child);
		}

		@Override
		public Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_24_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			// Takes children[0] and advances the counter; the counter is then reset and annos is
			// never read.
			final Object child = children[counter]; counter ++;
			counter = 0;
			
			return new Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_24_0 (child);
		}

		public String getName() {
			return "edu:umn:cs:melt:exts:ableC:string:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_24_0";
		}

		public RTTIManager.Nonterminalton<NTagKeyword_c> getNonterminalton() {
			return nonterminalton;
		}

		public String getTypeUnparse() {
			// Readable signature for this production: one 'struct' terminal producing a
			// TagKeyword_c.
			return " => top::TagKeyword_c ::= 'struct' ";
		}

		public int getChildCount() {
			return 1;
		}

		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() { return occurs_inh; }

		public String[] getChildTypes() { return childTypes; }
		
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_24_0> getProdleton() { return prodleton; }

	
	public static final NodeFactory<NTagKeyword_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NTagKeyword_c> {
		@Override
		public final NTagKeyword_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Uses only children[0]; originCtx and annotations are ignored.
			return new Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_24_0(children[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Describes a function of one Struct_t argument, with no named parameters, returning
			// TagKeyword_c.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Struct_t")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:string:concretesyntax:TagKeyword_c"));
		}

		@Override
		public final String toString() {
			return "edu:umn:cs:melt:exts:ableC:string:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_24_0";
		}

	}
	

}
