/*
 * Defines a grammar production of the AsmClobbers_c nonterminal. It has one child, a
 * string-constant token, and carries a location annotation. Its single attribute equation,
 * installed by initProductionAttributeDefinitions, builds a oneAsmClobbers abstract-syntax node
 * from the token's lexeme and the decorated term's location. Nodes come from the constructors,
 * from Factory via positional arrays, or from Prodleton.reify, which first checks a generic AST's
 * type, child count and annotation names. The child is held unevaluated until first typed access.
 * The static attribute tables are shared by every instance of the production.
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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PoneAsmClobbers;
import edu.alvetec.cs.melt.ableC.concretesyntax.TStringConstant_t;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

@SuppressWarnings("unused")
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_110_0 extends NAsmClobbers_c {

	/**
	 * Position of child s, used by the attribute equation to fetch the token from the decorated
	 * context.
	 */
	public static final int i_s = 0;
	/**
	 * One entry per child; the null leaves the single child's type unrecorded here.
	 */
	public static final String[] childTypes = new String[] {
		null /* edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_110_0.s */
	};
	/**
	 * The local-attribute count comes from Init and sizes every per-local table below, so all of
	 * them share one index range.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_110_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * These tables are indexed by attribute keys and are static, so every node of this production
	 * reads the same equations rather than holding its own.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NAsmClobbers_c.num_syn_attrs];
	/**
	 * One outer slot for the single child; its inner array stays null unless some other code fills
	 * it.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NAsmClobbers_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {
		-1 // edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmConstruct_sv_110_0
	};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Only the uniqueness flag and location go to the superclass; the child is stored exactly as
	 * passed, possibly still unevaluated.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_110_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_s , final Object a_silver_core_location
	) {
		super( isUniqueInvocation, a_silver_core_location
		);
		this.child_s = c_s;
	}
	/**
	 * The shorter constructors chain to the full one, defaulting origin to null and
	 * isUniqueInvocation to false.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_110_0(final NOriginInfo origin, final Object c_s , final Object a_silver_core_location
	) {
		this(origin, false, c_s , a_silver_core_location
		);
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_110_0(final boolean isUniqueInvocation, final Object c_s , final Object a_silver_core_location
	) {
		this(null, isUniqueInvocation, c_s , a_silver_core_location
		);
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_110_0(final Object c_s , final Object a_silver_core_location
	) {
		this(null, c_s , a_silver_core_location
		);
	}

	/** Access to the child `s'. */
	private Object child_s;
	/**
	 * Forces the stored child with Util.demand and casts it to the token type. It then writes the
	 * result back so later calls skip evaluation. A value of another type fails with
	 * ClassCastException.
	 */
	public final TStringConstant_t getChild_s() {
		TStringConstant_t result = (TStringConstant_t) common.Util.demand(child_s);
		child_s = result;
		return result;
	}

	/**
	 * Only index 0 exists; any other index returns null rather than throwing.
	 */
	public Object getChild(final int index) {
		switch (index) {
			case 0: return this.getChild_s();
			default: return null;
		}
	}
	/**
	 * Returns the stored child without forcing it. This is a thunk before getChild_s has run and
	 * the token after.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_s;
			default: return null;
		}
	}

	/**
	 * No child has a decoration site, so every index returns null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}
	public final int getNumberOfChildren() { return 1; }

	/**
	 * Keys index the static tables directly, so a key outside their size throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

	public Lazy getSynthesized(final int key) { return synthesizedAttributes[key]; }
	public Lazy getLocal(final int key) { return localAttributes[key]; }
	public Lazy getLocalDecSite(final int index) { return localDecSites[index]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	public Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public boolean getLocalIsForward(final int index) { return localIsForward[index]; }

	/**
	 * The production never forwards, so evalForward is not expected to run and throws if it does.
	 */
	public boolean hasForward() { return false; }

	/**
	 * Undecorating yields the node itself, since it has no forward to unwrap.
	 */
	public Node evalUndecorate(final DecoratedNode context) { return this; }
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_110_0 erroneously claimed to forward");
	}

	public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_110_0"; }
	/**
	 * Builds a new type representation on each call instead of caching one.
	 */
	public final TypeRep getType() { return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmClobbers_c"); }

	static void initProductionAttributeDefinitions() {
		// Equation for the ast attribute. It reads the child as is, without decorating it, and
		// passes its lexeme text. The location is wrapped in a Thunk, so it is computed only if
		// the new node demands it. The location comes from the term that was decorated, recovered
		// from the context, not from the token's own position.
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmClobbers_c] = new Lazy() {public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return new PoneAsmClobbers(false, ((TStringConstant_t)context.childAsIs(i_s)).lexeme, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
				return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
			}}));
		}};
	}

	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_110_0> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_110_0> {
		/**
		 * Checks run in order: the requested type must unify with AsmClobbers_c, there must be
		 * exactly one child, and the annotation names must be exactly the location name. Any
		 * mismatch throws SilverError before reification starts.
		 */
		public final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_110_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// This holds only when assertions are enabled; otherwise mismatched arrays fall
			// through to the name check.
			assert (annotationNames.length == annotationASTs.length);

			final int ia_silver_core_location = 0;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmClobbers_c");
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_110_0 AST.");

			if (childASTs.length != 1) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_110_0 expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {"silver:core:location"};
			// Arrays.equals compares element by element and in order. For example, an empty name
			// list fails, and the message reports "silver:core:location" expected and "none"
			// given.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_110_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}

			Object c_s = null;
			Object a_silver_core_location;
			// A child failure is rethrown with the production name, child name "s", child count 1
			// and index 0, so the trace points at this child.
			try {
				c_s = (Object)common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StringConstant_t"), childASTs[0]);
				a_silver_core_location = null;
			} catch(SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_110_0", "s", 1, 0, e);
			}
			// The annotation is reified in its own try so that its failure is reported as an
			// annotation error rather than a child error.
			try {
				a_silver_core_location = (Object)common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch(SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_110_0", "silver:core:location", e);
			}

			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_110_0(c_s, a_silver_core_location);
		}

		/**
		 * Reads element 0 of children and then element 0 of annos. The counter is reset between
		 * them because each array is indexed separately. There is no length check, so an empty
		 * array throws ArrayIndexOutOfBoundsException.
		 */
		public final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_110_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			Object c_s = children[counter];
			counter++;
			counter = 0;
			Object a_silver_core_location = annos[counter];
			counter++;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_110_0(c_s, a_silver_core_location
			);
		}

		public final String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_110_0"; }
		public final RTTIManager.Nonterminalton<NAsmClobbers_c> getNonterminalton() { return NAsmClobbers_c.nonterminalton; }

		public final String getTypeUnparse() {
			// Unparsed signature: one StringConstant_t child yielding AsmClobbers_c.
			return " => top::AsmClobbers_c ::= s::StringConstant_t "
			;
		}

		public int getChildCount() { return 1; }
		public int getAnnoCount() { return 1; }

		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

	}

	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_110_0> getProdleton() { return prodleton; }

	public static final NodeFactory<NAsmClobbers_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NAsmClobbers_c> {

		/**
		 * originCtx is not used; only children[0] and annotations[0] are read, and any extra
		 * elements are ignored.
		 */
		public final NAsmClobbers_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_110_0(children[0], annotations[0]);
		}

		/**
		 * The type is a nested application of a function type with one positional parameter and
		 * the named parameter "location". It is applied in turn to StringConstant_t, then
		 * Location, then the AsmClobbers_c result.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new common.FunctionTypeRep(1, new String[] {"location"}),
				new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StringConstant_t")),
				new common.BaseTypeRep("silver:core:Location")),
				new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmClobbers_c")
			);
		}

		public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_110_0"; }
	}

}
