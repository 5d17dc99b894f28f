/*
 * Defines one production of the TemplateParameter_c nonterminal, with four children (an
 * AntiquoteTemplateParameters_t terminal, a left curly, an Expr `e` and a right curly) and a
 * required location annotation. Children are held as Objects that may be thunks, and each typed
 * getter forces one and caches the result. The static tables are shared by every instance and
 * indexed by attribute number. initProductionAttributeDefinitions installs the ast equation, which
 * rebuilds the node as a PantiquoteTemplateParameters from the undecorated expression and the
 * decorated term's location. The nested Prodleton rebuilds instances from reflected ASTs with
 * shape checks, and Factory builds them from plain argument arrays.
 */
package edu.alvetec.cs.melt.exts.ableC.templating.silverconstruction;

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

import edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateParameters.NTemplateParameter_c;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class Pp_edu_alvetec_cs_melt_exts_ableC_templating_silverconstruction_ConcreteSyntax_sv_11_0 extends NTemplateParameter_c {
	/**
	 * Child slot numbers, in the same order used by getChild, getChildLazy, reify and
	 * constructDirect: parameters terminal 0, left curly 1, expression 2, right curly 3.
	 */
	public static final int i__G_3 = 0;
	public static final int i__G_2 = 1;
	public static final int i_e = 2;
	public static final int i__G_0 = 3;
	/**
	 * Only slot 2 names a type here; the three terminal slots are left null.
	 */
	public static final String[] childTypes = { null, null, "silver:compiler:definition:core:Expr", null };
	/**
	 * Sizes every per-local table below, so all of them share one index space for local
	 * attributes.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_silverconstruction_p_edu_alvetec_cs_melt_exts_ableC_templating_silverconstruction_ConcreteSyntax_sv_11_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child; only row 2 is allocated, in the static block, so rows 0, 1 and 3 stay
	 * null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * A -1 for each of the four children.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * The four child fields each hold either an unevaluated value or, after the first typed get,
	 * the forced value itself.
	 */
	private Object childParameters;
	private Object childLeftCurly;
	private Object childExpr;
	private Object childRightCurly;
	static {
		// The Expr child is the only one given an inherited-attribute row, sized to what Expr
		// declares; the terminal children get none.
		childInheritedAttributes[2] = new Lazy[NExpr.num_inh_attrs];
	}
	/**
	 * The origin argument is accepted but not stored; only the unique-invocation flag and location
	 * reach the superclass.
	 */
	public Pp_edu_alvetec_cs_melt_exts_ableC_templating_silverconstruction_ConcreteSyntax_sv_11_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object parameters, final Object leftCurly, final Object expr, final Object rightCurly, final Object location) {
		super(isUniqueInvocation, location);
		this.childParameters = parameters;
		this.childLeftCurly = leftCurly;
		this.childExpr = expr;
		this.childRightCurly = rightCurly;
	}
	/**
	 * Convenience constructors below forward to the full one, defaulting isUniqueInvocation to
	 * false and origin to null.
	 */
	public Pp_edu_alvetec_cs_melt_exts_ableC_templating_silverconstruction_ConcreteSyntax_sv_11_0(final NOriginInfo origin, final Object parameters, final Object leftCurly, final Object expr, final Object rightCurly, final Object location) {
		this(origin, false, parameters, leftCurly, expr, rightCurly, location);
	}
	public Pp_edu_alvetec_cs_melt_exts_ableC_templating_silverconstruction_ConcreteSyntax_sv_11_0(final boolean isUniqueInvocation, final Object parameters, final Object leftCurly, final Object expr, final Object rightCurly, final Object location) {
		this(null, isUniqueInvocation, parameters, leftCurly, expr, rightCurly, location);
	}
	public Pp_edu_alvetec_cs_melt_exts_ableC_templating_silverconstruction_ConcreteSyntax_sv_11_0(final Object parameters, final Object leftCurly, final Object expr, final Object rightCurly, final Object location) {
		this(null, parameters, leftCurly, expr, rightCurly, location);
	}
	public final TAntiquoteTemplateParameters_t getChild__G_3() {
		// Util.demand forces a thunk if needed, and writing the result back means later calls and
		// getChildLazy see the already-forced value. A value of the wrong class fails here with a
		// ClassCastException.
		final TAntiquoteTemplateParameters_t result = (TAntiquoteTemplateParameters_t) Util.demand(this.childParameters);
		this.childParameters = result;
		return result;
	}
	public final TLCurly_t getChild__G_2() {
		final TLCurly_t result = (TLCurly_t) Util.demand(this.childLeftCurly);
		this.childLeftCurly = result;
		return result;
	}
	public final NExpr getChild_e() {
		final NExpr result = (NExpr) Util.demand(this.childExpr);
		this.childExpr = result;
		return result;
	}
	public final TRCurly_t getChild__G_0() {
		final TRCurly_t result = (TRCurly_t) Util.demand(this.childRightCurly);
		this.childRightCurly = result;
		return result;
	}
	/**
	 * Forces the child through its typed getter; an index outside 0..3 yields null instead of
	 * throwing.
	 */
	public Object getChild(final int i) {
		switch (i) {
		case 0: return this.getChild__G_3();
		case 1: return this.getChild__G_2();
		case 2: return this.getChild_e();
		case 3: return this.getChild__G_0();
		default: return null;
		}
	}
	/**
	 * Returns whatever is stored without forcing it, so before any typed get this may still be a
	 * thunk.
	 */
	public Object getChildLazy(final int i) {
		switch (i) {
		case 0: return this.childParameters;
		case 1: return this.childLeftCurly;
		case 2: return this.childExpr;
		case 3: return this.childRightCurly;
		default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index gives null.
	 */
	public Lazy getChildDecSite(final int i) {
		switch (i) {
		default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 4;
	}
	/**
	 * Indexes the shared table directly; an out-of-range index throws, and a slot with no equation
	 * gives null.
	 */
	public Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}
	public Lazy[] getLocalInheritedAttributes(int i) {
		return localInheritedAttributes[i];
	}
	public Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}
	/**
	 * Terminals and the location are copied as stored, but the expression is taken from the
	 * decorated context's undecorated view of child 2, so a decorated Expr is not carried into the
	 * new node.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new Pp_edu_alvetec_cs_melt_exts_ableC_templating_silverconstruction_ConcreteSyntax_sv_11_0(
			(Object)(this.childParameters),
			(Object)(this.childLeftCurly),
			context.childUndecoratedLazy(2),
			(Object)(this.childRightCurly),
			this.anno_silver_core_location);
	}
	/**
	 * The production never forwards, so evalForward should not be reached; if it is, it throws an
	 * internal error.
	 */
	public boolean hasForward() {
		return false;
	}
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:exts:ableC:templating:silverconstruction:p_edu_alvetec_cs_melt_exts_ableC_templating_silverconstruction_ConcreteSyntax_sv_11_0 erroneously claimed to forward");
	}
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int i) {
		return localIsForward[i];
	}
	public Lazy getLocal(final int i) {
		return localAttributes[i];
	}
	public Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}
	public String getName() {
		return "edu:umn:cs:melt:exts:ableC:templating:silverconstruction:p_edu_alvetec_cs_melt_exts_ableC_templating_silverconstruction_ConcreteSyntax_sv_11_0";
	}
	/**
	 * A fresh type representation is built on each call.
	 */
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:TemplateParameter_c");
	}
	/**
	 * Must run during initialization before the ast attribute is demanded; until then that slot of
	 * synthesizedAttributes is null.
	 */
	final static void initProductionAttributeDefinitions() {
		synthesizedAttributes[edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateParameters.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_TemplateParameter_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Builds the ast value with false as the first argument and child 2 as a thunk
				// that undecorates it only when forced.
				return new PantiquoteTemplateParameters(false,
					Thunk.transformUndecorate(context.childDecoratedLazy(2)),
					new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
						// The location is also deferred: it looks up the term that was decorated,
						// under a new origin context for this node, casts it to Alocation and
						// reads its location annotation.
						return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
					}})
					);
			}
		};
	}
	/**
	 * Runtime descriptor that can rebuild this production from reflected ASTs and report its
	 * shape.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_templating_silverconstruction_ConcreteSyntax_sv_11_0> {
		public Pp_edu_alvetec_cs_melt_exts_ableC_templating_silverconstruction_ConcreteSyntax_sv_11_0 reify (final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checked only when Java assertions are enabled; otherwise mismatched lengths go
			// unnoticed here.
			assert(annotationNames.length == annotationASTs.length);

			int locationIndex = 0;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:TemplateParameter_c");
			// Fails early when the caller asked for a type that does not unify with
			// TemplateParameter_c.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:templating:silverconstruction:p_edu_alvetec_cs_melt_exts_ableC_templating_silverconstruction_ConcreteSyntax_sv_11_0 AST.");
			}
			// Exactly four child ASTs are required.
			if (childASTs.length != 4)
				throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:silverconstruction:p_edu_alvetec_cs_melt_exts_ableC_templating_silverconstruction_ConcreteSyntax_sv_11_0 expected 4 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {"silver:core:location"};
			// The annotation name array must equal the single expected name exactly, so an empty
			// array, an extra name or a different name is rejected.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:silverconstruction:p_edu_alvetec_cs_melt_exts_ableC_templating_silverconstruction_ConcreteSyntax_sv_11_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

			Object childParameters = null;
			// Each child is reified against its declared type, and a failure is rethrown with the
			// child's name, the child count 4 and the child's index (here 0) to locate it.
			try {
				childParameters = (Object)Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:silverconstruction:AntiquoteTemplateParameters_t"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:silverconstruction:p_edu_alvetec_cs_melt_exts_ableC_templating_silverconstruction_ConcreteSyntax_sv_11_0", "_G_3", 4, 0, e);
			}
			Object childLeftCurly = null;
			try {
				// Same pattern for the left curly, index 1.
				childLeftCurly = (Object)Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:silverconstruction:p_edu_alvetec_cs_melt_exts_ableC_templating_silverconstruction_ConcreteSyntax_sv_11_0", "_G_2", 4, 1, e);
			}
			Object childExpr = null;
			try {
				// Same pattern for the expression, index 2.
				childExpr = (Object)Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:silverconstruction:p_edu_alvetec_cs_melt_exts_ableC_templating_silverconstruction_ConcreteSyntax_sv_11_0", "e", 4, 2, e);
			}
			Object childRightCurly = null;
			try {
				// Same pattern for the right curly, index 3.
				childRightCurly = (Object)Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[3]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:silverconstruction:p_edu_alvetec_cs_melt_exts_ableC_templating_silverconstruction_ConcreteSyntax_sv_11_0", "_G_0", 4, 3, e);
			}

			Object silver_core_location = null;
			try {
				// The sole annotation is reified as a Location; a failure is wrapped with the
				// annotation's name.
				silver_core_location = (Object)Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:silverconstruction:p_edu_alvetec_cs_melt_exts_ableC_templating_silverconstruction_ConcreteSyntax_sv_11_0", "silver:core:location", e);
			}

			// Uses the five-argument constructor, so origin is null and isUniqueInvocation is
			// false.
			return new Pp_edu_alvetec_cs_melt_exts_ableC_templating_silverconstruction_ConcreteSyntax_sv_11_0((Object)(childParameters), (Object)(childLeftCurly), (Object)(childExpr), (Object)(childRightCurly), (Object)(silver_core_location));
		}
		/**
		 * Reads children and annotations by position with no length check; arrays shorter than
		 * four children or one annotation throw, and extra entries are ignored.
		 */
		public Pp_edu_alvetec_cs_melt_exts_ableC_templating_silverconstruction_ConcreteSyntax_sv_11_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter;

			counter = 0;
			final Object childParameters = (Object)(children[counter]);
			counter++;

			final Object childLeftCurly = (Object)(children[counter]);
			counter++;

			final Object childExpr = (Object)(children[counter]);
			counter++;

			final Object childRightCurly = (Object)(children[counter]);
			counter++;

			// The counter restarts at 0 because annotations come from their own array.
			counter = 0;
			final Object anno_silver_core_location = (Object)(annos[counter]);
			counter++;


			return new Pp_edu_alvetec_cs_melt_exts_ableC_templating_silverconstruction_ConcreteSyntax_sv_11_0(childParameters, childLeftCurly, childExpr, childRightCurly, anno_silver_core_location);
		}
		public String getName() {
			return "edu:umn:cs:melt:exts:ableC:templating:silverconstruction:p_edu_alvetec_cs_melt_exts_ableC_templating_silverconstruction_ConcreteSyntax_sv_11_0";
		}
		public RTTIManager.Nonterminalton<NTemplateParameter_c> getNonterminalton() {
			return NTemplateParameter_c.nonterminalton;
		}
		/**
		 * Human-readable signature, used as this production's type description.
		 */
		public String getTypeUnparse() {
			return " => top::TemplateParameter_c ::= '$TemplateParameters' silver:compiler:definition:core:LCurly_t e::Expr silver:compiler:definition:core:RCurly_t ";
		}
		/**
		 * These counts match the child and annotation checks in reify.
		 */
		public int getChildCount() {
			return 4;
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
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_templating_silverconstruction_ConcreteSyntax_sv_11_0> getProdleton() {
		return prodleton;
	}
	/**
	 * A single descriptor shared by all instances and returned by getProdleton.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_templating_silverconstruction_ConcreteSyntax_sv_11_0> prodleton = new Prodleton();
	public static final class Factory extends NodeFactory<NTemplateParameter_c> {
		public final NTemplateParameter_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Maps array positions straight onto constructor arguments, with annotation 0 as the
			// location.
			return new Pp_edu_alvetec_cs_melt_exts_ableC_templating_silverconstruction_ConcreteSyntax_sv_11_0((Object)(children[0]), (Object)(children[1]), (Object)(children[2]), (Object)(children[3]), (Object)(annotations[0]));
		}
		public final AppTypeRep getType() {
			// Curried function type: a four-argument function with one named location parameter,
			// applied in turn to the four child types and Location, ending in TemplateParameter_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:silverconstruction:AntiquoteTemplateParameters_t")), new BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:TemplateParameter_c"));
		}
		public final String toString() {
			return "edu:umn:cs:melt:exts:ableC:templating:silverconstruction:p_edu_alvetec_cs_melt_exts_ableC_templating_silverconstruction_ConcreteSyntax_sv_11_0";
		}
	}
	/**
	 * Shared factory instance for building this production from argument arrays.
	 */
	public static final NodeFactory<NTemplateParameter_c> factory = new Factory();
}
