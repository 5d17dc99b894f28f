/*
 * Models one parse-tree node for a primary expression written as an antiquote token, '{', a Silver
 * expression and '}', and computes its abstract syntax as a PantiquoteExpr. Children are held as
 * objects that may still be thunks; each typed getter forces its child once and then keeps the
 * forced value. The attribute tables are static arrays shared by every instance, and getters such
 * as getSynthesized or getLocal just index into them. initProductionAttributeDefinitions fills the
 * ast slot. Instances come from the constructors, the Factory, or the Prodleton, which rebuilds a
 * node from a generic AST after checking its result type, child count and annotation names.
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

import edu.alvetec.cs.melt.ableC.concretesyntax.NPrimaryExpr_c;
import edu.alvetec.cs.melt.exts.silver.ableC.abstractsyntax.PantiquoteExpr;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

/**
 * Concrete syntax production {@code PrimaryExpr_c ::= AntiquoteExpr_t '{' e::Expr '}'}.
 */
public final class Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_35_0 extends NPrimaryExpr_c {

	/**
	 * Child slot numbers follow the production's left-to-right order: antiquote token 0, '{' 1, e
	 * 2, '}' 3. getChild, getChildLazy, childTypes and the reify error indexes all use this
	 * numbering.
	 */
	public static final int i__G_3 = 0;
	public static final int i__G_2 = 1;
	public static final int i_e = 2;
	public static final int i__G_0 = 3;
	/**
	 * Only slot 2, the nonterminal e, records a type name; the three terminal slots hold null.
	 */
	public static final String[] childTypes = new String[] {
		null,
		null,
		"silver:compiler:definition:core:Expr",
		null};
	/**
	 * Every local-attribute table below is sized by this count, so all of them share the same key
	 * range.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_35_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by all instances and indexed by PrimaryExpr_c's synthesized-attribute numbering; a
	 * slot stays null until initProductionAttributeDefinitions assigns it.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child, but only row 2 is allocated, in the static block below; rows for the
	 * terminal children stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Holds -1 for each of the four children.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Sized by Expr's inherited-attribute count, so this row is indexed by Expr's numbering
		// rather than PrimaryExpr_c's.
		childInheritedAttributes[2] = new Lazy[NExpr.num_inh_attrs];
	}

	/**
	 * Each field holds either an unevaluated thunk or the value itself; the matching getter
	 * overwrites it with the forced value.
	 */
	private Object child_antiquote;
	private Object child_lcurly;
	private Object child_e;
	private Object child_rcurly;

	/**
	 * Main constructor; the shorter overloads below pass false for isUniqueInvocation and null for
	 * origin when those are omitted.
	 */
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_35_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object cAntiquote, final Object cLcurly, final Object c_e, final Object cRcurly, final Object location) {
		super(isUniqueInvocation, location);

		this.child_antiquote = cAntiquote;
		this.child_lcurly = cLcurly;
		this.child_e = c_e;
		this.child_rcurly = cRcurly;
	}

	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_35_0(final NOriginInfo origin, final Object cAntiquote, final Object cLcurly, final Object c_e, final Object cRcurly, final Object location) {
		this(origin, false, cAntiquote, cLcurly, c_e, cRcurly, location);
	}

	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_35_0(final boolean isUniqueInvocation, final Object cAntiquote, final Object cLcurly, final Object c_e, final Object cRcurly, final Object location) {
		this(null, isUniqueInvocation, cAntiquote, cLcurly, c_e, cRcurly, location);
	}

	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_35_0(final Object cAntiquote, final Object cLcurly, final Object c_e, final Object cRcurly, final Object location) {
		this(null, cAntiquote, cLcurly, c_e, cRcurly, location);
	}

	public final TAntiquoteExpr_t getChild__G_3() {
		// Util.demand forces a thunk; writing the result back means later calls skip evaluation.
		// The cast throws ClassCastException if the child is some other type.
		final TAntiquoteExpr_t result = (TAntiquoteExpr_t) Util.demand(child_antiquote);
		this.child_antiquote = result;
		return result;
	}

	public final TLCurly_t getChild__G_2() {
		final TLCurly_t result = (TLCurly_t) Util.demand(child_lcurly);
		this.child_lcurly = result;
		return result;
	}

	public final NExpr getChild_e() {
		final NExpr result = (NExpr) Util.demand(child_e);
		this.child_e = result;
		return result;
	}

	public final TRCurly_t getChild__G_0() {
		final TRCurly_t result = (TRCurly_t) Util.demand(child_rcurly);
		this.child_rcurly = result;
		return result;
	}

	/**
	 * Forcing accessor; any index outside 0 to 3 yields null rather than an exception.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return this.getChild__G_3();
			case 1: return this.getChild__G_2();
			case 2: return this.getChild_e();
			case 3: return this.getChild__G_0();
			default: return null;
		}
	}

	/**
	 * Returns the raw fields without forcing, so the caller may receive a thunk.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_antiquote;
			case 1: return child_lcurly;
			case 2: return child_e;
			case 3: return child_rcurly;
			default: return null;
		}
	}

	/**
	 * No child has a decoration site, so every index yields null.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 4;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Copies the terminals and location as stored, but takes child 2 from
	 * context.childUndecoratedLazy(2) rather than from child_e.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_35_0(child_antiquote, child_lcurly, context.childUndecoratedLazy(2), child_rcurly, anno_silver_core_location);
	}

	/**
	 * With no forward, calling evalForward throws SilverInternalError.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production " + getName() + " erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
                return forwardInheritedAttributes;
	}


	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	@Override
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_35_0";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PrimaryExpr_c");
	}

	/**
	 * Builds nodes from positional arrays: children[0..3] in slot order and annotations[0] as
	 * location. Lengths are not checked, so shorter arrays raise ArrayIndexOutOfBoundsException.
	 */
	public static final class Factory extends NodeFactory<NPrimaryExpr_c> {
		@Override
		public final NPrimaryExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_35_0(children[0], children[1], children[2], children[3], annotations[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Curried production type: a function of four children plus the named annotation
			// location, applied in turn to the four child types and Location, with PrimaryExpr_c
			// as the result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:AntiquoteExpr_t")), new BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PrimaryExpr_c"));
		}

		@Override
		public final String toString() {
			return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_35_0";
		}
	}

	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_35_0> prodleton = new Prodleton();
	public static final NodeFactory<NPrimaryExpr_c> factory = new Factory();

	public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_35_0> {
		/**
		 * Checks run in order: the result type must unify with PrimaryExpr_c, there must be
		 * exactly 4 child ASTs, and the annotation names must match. Each child is then reified
		 * against its declared type. A failure is rethrown as ChildReifyTraceException carrying
		 * the child name, the count 4 and the child index.
		 */
		@Override
		public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_35_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;

			// location is the only accepted annotation, so once the name check passes it sits at
			// index 0.
			int ia_location = 0;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PrimaryExpr_c");
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + getName() + " AST.");
			if(childASTs.length != 4)
				throw new SilverError("Production " + getName() + " expected 4 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {"silver:core:location"};
			// Arrays.equals compares length and order, so an AST with no annotations or with an
			// extra one is rejected.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production " + getName() + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object cAntiquote = null;
			try {
				cAntiquote = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:AntiquoteExpr_t"), childASTs[0]);
			} catch (final SilverException silver_requireTemp_antiquote_it_ex) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_35_0", "_G_3", 4, 0, silver_requireTemp_antiquote_it_ex);
			}
			Object cLcurly = null;
			try {
				cLcurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[1]);
			} catch (final SilverException silver_requireTemp_lcurly_it_ex) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_35_0", "_G_2", 4, 1, silver_requireTemp_lcurly_it_ex);
			}
			Object c_e = null;
			try {
				c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
			} catch (final SilverException silver_requireTemp_e_it_ex) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_35_0", "e", 4, 2, silver_requireTemp_e_it_ex);
			}
			Object cRcurly = null;
			try {
				cRcurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[3]);
			} catch (final SilverException silver_requireTemp_rcurly_it_ex) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_35_0", "_G_0", 4, 3, silver_requireTemp_rcurly_it_ex);
			}
			// Annotation failures are wrapped separately, naming the annotation instead of a child
			// index.
			Object location = null;
			try {
				location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[ia_location]);
			} catch(final SilverException ex) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_35_0", "silver:core:location", ex);
			}
			return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_35_0(cAntiquote, cLcurly, c_e, cRcurly, location);
		}

		/**
		 * Reads children 0 to 3 and then annos[0] with no type or length checks, storing the
		 * values exactly as given.
		 */
		@Override
		public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_35_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object cAntiquote = children[counter];
			counter = counter + 1;
			final Object cLcurly = children[counter];
			counter = counter + 1;
			final Object c_e = children[counter];
			counter = counter + 1;
			final Object cRcurly = children[counter];
			counter = counter + 1;
			// The counter restarts because annotations come from a separate array.
			counter = 0;
			final Object location = annos[counter];
			counter = counter + 1;
			return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_35_0(cAntiquote, cLcurly, c_e, cRcurly, location);
		}

		@Override
		public String getName() {
			return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_35_0";
		}

		@Override
		public RTTIManager.Nonterminalton<NPrimaryExpr_c> getNonterminalton() {
			return NPrimaryExpr_c.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return " => top::PrimaryExpr_c ::= AntiquoteExpr_t '{' e::Expr '}' ";
		}

		@Override
		public int getChildCount() {
			return 4;
		}

		/**
		 * The single annotation is location.
		 */
		@Override
		public int getAnnoCount() {
			return 1;
		}

		@Override
		public String[] getOccursInh() {
			return occurs_inh;
		}

		@Override
		public String[] getChildTypes() {
			return childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_35_0> getProdleton() {
		return prodleton;
	}


	/**
	 * Must run before any node of this production has its ast demanded; until then that
	 * synthesized slot is null and nothing computes it.
	 */
	static void initProductionAttributeDefinitions() {
		// The abstract syntax is an antiquoted Silver expression located where this term was decorated.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PrimaryExpr_c] = new Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The child e is passed through transformUndecorate, so the PantiquoteExpr
				// receives the undecorated expression. The location is wrapped in a Thunk, so it
				// is looked up only when read.
				return new PantiquoteExpr(false, Thunk.transformUndecorate(context.childDecoratedLazy(i_e)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// Recovers the term that was decorated, using a fresh OriginContext whose
						// node is this one, and reads its location annotation. The explicit cast
						// throws ClassCastException if that term is not an Alocation.
						return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
					}
				}));
			}
		};
	}
}
