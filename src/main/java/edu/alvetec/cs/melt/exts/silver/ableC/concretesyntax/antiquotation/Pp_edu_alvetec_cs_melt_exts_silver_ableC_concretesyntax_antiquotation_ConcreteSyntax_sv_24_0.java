/*
 * Builds and evaluates one statement form made of an antiquote token, a left curly, a pattern and
 * a right curly, carrying a location annotation. The four children are held lazily, and each named
 * getter forces its child once and caches the value in place of the thunk. The only attribute
 * equation, installed by initProductionAttributeDefinitions into a static table shared by all
 * instances, builds a PantiquotePatternStmt from the undecorated pattern child. Prodleton rebuilds
 * nodes from reflected ASTs after checking type, child count and annotation names, or from raw
 * arrays without checks. Factory builds nodes from positional arrays, and the node never forwards.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation;

import edu.alvetec.cs.melt.ableC.concretesyntax.NStmt_c;
import edu.alvetec.cs.melt.exts.silver.ableC.abstractsyntax.PantiquotePatternStmt;

import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.compiler.extension.patternmatching.NPattern;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_24_0 extends NStmt_c {
	/**
	 * Child slot indices in source order: the antiquote token is 0, the left curly 1, the pattern
	 * 2 and the right curly 3; getChild, getChildLazy and the static tables all index by these.
	 */
	public static final int i__G_3 = 0;
	public static final int i__G_2 = 1;
	public static final int i_p = 2;
	public static final int i__G_0 = 3;
	/**
	 * Only the pattern slot names a nonterminal type; the three token slots hold null.
	 */
	public static final String[] childTypes = {
			null,
			null,
			"silver:compiler:extension:patternmatching:Pattern",
			null};

	/**
	 * Sizes every per-local array below, so all of them share the same length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_24_0;

	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Static and shared by every instance, sized by the Stmt_c synthesized attribute count; slots
	 * without an equation stay null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NStmt_c.num_syn_attrs];
	/**
	 * One row per child, but only the pattern row is allocated in the static block, so rows 0, 1
	 * and 3 remain null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NStmt_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * One entry per child, each set to -1.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Setup inherited attribute equations on children.
		childInheritedAttributes[i_p] = new common.Lazy[NPattern.num_inh_attrs];

	}
	/**
	 * Each field holds either an unevaluated thunk or, after its getter runs once, the forced
	 * value itself.
	 */
	private Object childAntiquote;
	private Object childLCurly;
	private Object childPattern;
	private Object childRCurly;

	/**
	 * Main constructor, reached by the other three; only isUniqueInvocation and location go to the
	 * superclass, and the four children are stored without forcing.
	 */
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_24_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object antiquote, final Object lcurly, final Object pattern, final Object rcurly, final Object location) {
		super(isUniqueInvocation, location);

		this.childAntiquote = antiquote;
		this.childLCurly = lcurly;
		this.childPattern = pattern;
		this.childRCurly = rcurly;

	}

	/**
	 * Delegates with isUniqueInvocation set to false.
	 */
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_24_0(final NOriginInfo origin, final Object antiquote, final Object lcurly, final Object pattern, final Object rcurly, final Object location) {
		this(origin, false, antiquote, lcurly, pattern, rcurly, location);
	}

	/**
	 * Delegates with a null origin.
	 */
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_24_0(final boolean isUniqueInvocation, final Object antiquote, final Object lcurly, final Object pattern, final Object rcurly, final Object location) {
		this(null, isUniqueInvocation, antiquote, lcurly, pattern, rcurly, location);
	}

	/**
	 * Delegates through the origin constructor, so the result has a null origin and
	 * isUniqueInvocation false.
	 */
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_24_0(final Object antiquote, final Object lcurly, final Object pattern, final Object rcurly, final Object location) {
		this(null, antiquote, lcurly, pattern, rcurly, location);
	}

	// Child access by name
	public final TAntiquoteStmtPattern_t getChild__G_3() {
		// demand forces the stored object if it is still a thunk; writing the result back means
		// later calls skip forcing, and a child of another type fails at the cast.
		final TAntiquoteStmtPattern_t result = (TAntiquoteStmtPattern_t) common.Util.demand(this.childAntiquote);
		this.childAntiquote = result;
		return result;
	}

	public final TLCurly_t getChild__G_2() {
		final TLCurly_t result = (TLCurly_t) common.Util.demand(this.childLCurly);
		this.childLCurly = result;
		return result;
	}

	public final NPattern getChild_p() {
		final NPattern result = (NPattern) common.Util.demand(this.childPattern);
		this.childPattern = result;
		return result;
	}

	public final TRCurly_t getChild__G_0() {
		final TRCurly_t result = (TRCurly_t) common.Util.demand(this.childRCurly);
		this.childRCurly = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		// Routes through the forcing getters, so every returned child is evaluated; an index
		// outside 0 to 3 gives null instead of throwing.
		switch(index) {
		case 0:
			return this.getChild__G_3();
		case 1:
			return this.getChild__G_2();
		case 2:
			return this.getChild_p();
		case 3:
			return this.getChild__G_0();
		default:
			return null;
		}
	}

	// Does not perform any forcing!
	@Override
	public Object getChildLazy(final int index) {
		// Returns whatever is stored, which may still be an unforced thunk; out-of-range indices
		// give null.
		switch(index) {
		case 0:
			return this.childAntiquote;
		case 1:
			return this.childLCurly;
		case 2:
			return this.childPattern;
		case 3:
			return this.childRCurly;
		default:
			return null;
		}
	}

	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch(index) {
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 4;
	}
	// Attribute Access

	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * The copy reuses the stored token children and location but takes the pattern from the
	 * context in undecorated form, and uses the short constructor, so origin is null and
	 * isUniqueInvocation is false.
	 */
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_24_0(
				this.childAntiquote,
				this.childLCurly,
				context.childUndecoratedLazy(i_p),
				this.childRCurly,
				this.anno_silver_core_location
				);
	}

	@Override
	public boolean hasForward() {
		// Callers must check this before evalForward, which only throws.
		return false;
	}

	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production " + getName() + " erroneously claimed to forward");
	}

	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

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

	@Override
	public String getName() {
		// The same name string is returned by Prodleton.getName and Factory.toString, so the three
		// must be changed together.
		return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_24_0";
	}

	@Override
	public final common.TypeRep getType() {
		// A new type object is built on each call.
		return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Stmt_c");
	}


	/**
	 * Until this runs, getSynthesized returns null for the ast slot, since no other code shown
	 * fills the table.
	 */
	static void initProductionAttributeDefinitions() {

		// Synthesized
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_c] =
			new common.Lazy() {
				@Override
				public final Object eval(final common.DecoratedNode context) {
					common.OriginContext originCtx = context.originCtx;
					// Only the pattern child feeds the result; its decorated thunk from the
					// context is turned into an undecorated one and passed with false as the first
					// argument, while the antiquote and curly tokens are dropped.
					return new PantiquotePatternStmt(false, common.Thunk.transformUndecorate(context.childDecoratedLazy(i_p)));
				}
			};

	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_24_0> {
		public Prodleton() {

		}

		@Override
		public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_24_0 reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {

			// Only checked when assertions are enabled; otherwise a shorter annotationASTs would
			// surface later as an index error.
			assert annotationNames.length == annotationASTs.length;

			// Position of the location annotation in the annotation arrays.
			final int ia_silver_core_location = 0;
			// Ensure we are returning the right type of node
			final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Stmt_c");
			// A resultType that cannot unify with Stmt_c is rejected before any child is reified.
			if(!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + getName() + " AST.");
			}
			// Ensure we have the right number of children
			if(childASTs.length != 4) {
				// For example, three child ASTs give "expected 4 child(ren), but got 3."
				throw new common.exceptions.SilverError("Production " + getName() + " expected 4 child(ren), but got " + childASTs.length + ".");
			}
			// Ensure we have good annotations (i.e. the right number and correct names)
			final String[] expectedAnnotationNames = {"silver:core:location"};
			// Arrays.equals checks length, order and content, so exactly one name,
			// silver:core:location, is accepted and an empty array fails.
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production " + getName() + " expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}

			Object antiquote = null;
			// Children are reified in slot order against their expected types; a failure is
			// wrapped with the child's name, the total of 4 and its index so the report shows
			// which child broke.
			try {
				antiquote = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:AntiquoteStmtPattern_t"), childASTs[0]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException(getName(), "_G_3", 4, 0, e);
			}
			Object lcurly = null;
			try {
				lcurly = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[1]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException(getName(), "_G_2", 4, 1, e);
			}
			Object pattern = null;
			try {
				pattern = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"), childASTs[2]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException(getName(), "p", 4, 2, e);
			}
			Object rcurly = null;
			try {
				rcurly = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[3]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException(getName(), "_G_0", 4, 3, e);
			}
			Object location = null;
			try {
				// Index 0 is reached only after the name check has required exactly one annotation
				// name.
				location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException(getName(), "silver:core:location", e);
			}

			// Uses the short constructor, so the rebuilt node has no origin and is not a unique
			// invocation.
			return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_24_0(
				antiquote,
				lcurly,
				pattern,
				rcurly,
				location);
		}

		@Override
		public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_24_0 constructDirect(final Object[] children, final Object[] annos) {
			// Reads children strictly by position 0 to 3 with no length or type checks, so a short
			// array throws ArrayIndexOutOfBoundsException.
			int counter = 0;
			final Object antiquote = children[counter];
			counter++;
			final Object lcurly = children[counter];
			counter++;
			final Object pattern = children[counter];
			counter++;
			final Object rcurly = children[counter];
			counter++;

			// The counter is reset because annotations are read from their own array starting at
			// position 0.
			counter = 0;
			final Object location = annos[counter];
			counter++;
			return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_24_0(
				antiquote,
				lcurly,
				pattern,
				rcurly,
				location);
		}

		public String getName() {
			return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_24_0";
		}

		public common.RTTIManager.Nonterminalton<NStmt_c> getNonterminalton() { return NStmt_c.nonterminalton; }

		public String getTypeUnparse() {
			// Human-readable signature: the pattern is the only named child, and the result is a
			// Stmt_c.
			return " => top::Stmt_c ::= AntiquoteStmtPattern_t '{' p::Pattern '}' ";
		}


		public int getChildCount() { return 4; }

		public int getAnnoCount() { return 1; }


		public String[] getOccursInh() { return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_24_0.occurs_inh; }

		public String[] getChildTypes() { return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_24_0.childTypes; }

		public common.Lazy[][] getChildInheritedAttributes() {
			return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_24_0.childInheritedAttributes;
		}

	}


	/**
	 * Single shared instance, returned by getProdleton for every node.
	 */
	public static final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_24_0> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_24_0> getProdleton() {
		return prodleton;
	}

	/**
	 * Shared factory instance for building this production from positional arrays.
	 */
	public static final common.NodeFactory<NStmt_c> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NStmt_c> {
		public Factory() {}

		@Override
		public final NStmt_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_24_0(
				children[0],
				children[1],
				children[2],
				children[3],
				annotations[0]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// The curried type is a four-argument function with one named location argument,
			// applied in turn to the four child types, the Location type and finally the Stmt_c
			// result; this order must match the constructor parameters.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[]{"location"}), new common.BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:AntiquoteStmtPattern_t")), new common.BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new common.BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")), new common.BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Stmt_c"));
		}

		@Override
		public final String toString() {
			return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_24_0";
		}
	}

}
