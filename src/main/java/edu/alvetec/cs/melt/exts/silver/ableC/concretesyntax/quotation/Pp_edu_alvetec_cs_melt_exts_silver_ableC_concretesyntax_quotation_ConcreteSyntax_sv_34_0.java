/*
 * Builds one Silver Expr node for an ableC_Expr '{' cst '}' quotation and forwards it to a
 * quoteExpr. The four children are stored lazily and demanded on access, and each getter caches
 * what it gets back. Attribute tables are static, so every instance shares them. The nested
 * Prodleton rebuilds the node from reflected ASTs after checking the type, the child count and the
 * annotation names. Factory builds the node from plain child and annotation arrays.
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
import common.Reflection;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import edu.alvetec.cs.melt.ableC.concretesyntax.NExpr_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TLCurly_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TRCurly_t;
import edu.alvetec.cs.melt.exts.silver.ableC.abstractsyntax.PquoteExpr;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_34_0 extends NExpr {

	/**
	 * Child slot indices in positional order: 0 is the ableC_Expr token, 1 is '{', 2 is cst and 3
	 * is '}'. getChild, getChildLazy, reify and constructDirect all use this same order.
	 */
	public static final int i__G_3 = 0;

	public static final int i__G_2 = 1;

	public static final int i_cst = 2;

	public static final int i__G_0 = 3;

	/**
	 * Only slot 2 names a type here, the Expr_c nonterminal of cst; the three token slots are
	 * null.
	 */
	public static final String[] childTypes = { null, null, "edu:umn:cs:melt:ableC:concretesyntax:Expr_c", null };

	/**
	 * Every local-attribute table below is sized by this count.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_34_0;

	public static final String[] occurs_local = new String[num_local_attrs];

	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	/**
	 * One row per child, but the static block allocates only row 2, so getChildInheritedAttributes
	 * returns null for keys 0, 1 and 3.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = { -1, -1, -1, -1 };

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {

		// Row 2 is sized to the number of inherited attributes on NExpr_c, so cst can take an
		// entry for each of them.
		childInheritedAttributes[2] = new Lazy[edu.alvetec.cs.melt.ableC.concretesyntax.NExpr_c.num_inh_attrs];

	}


	/**
	 * Each child field holds whatever the constructor received until its getter runs, then it
	 * holds the value returned by Util.demand.
	 */
	private Object childAbleCExpr;

	private Object childLCurly;

	private Object childCst;

	private Object childRCurly;

	/**
	 * Passes isUniqueInvocation and location to NExpr and stores the children as given, evaluating
	 * none of them.
	 */
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_34_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object ableCExpr, final Object lCurly, final Object cst, final Object rCurly, final Object location) {
		super(isUniqueInvocation, location);


		this.childAbleCExpr = ableCExpr;

		this.childLCurly = lCurly;

		this.childCst = cst;

		this.childRCurly = rCurly;
	}

	/**
	 * The shorter constructors chain down to this one: a missing origin becomes null and a missing
	 * isUniqueInvocation becomes false.
	 */
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_34_0(final NOriginInfo origin, final Object ableCExpr, final Object lCurly, final Object cst, final Object rCurly, final Object location) {
		this(origin, false, ableCExpr, lCurly, cst, rCurly, location);
	}

	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_34_0(final boolean isUniqueInvocation, final Object ableCExpr, final Object lCurly, final Object cst, final Object rCurly, final Object location) {
		this(null, isUniqueInvocation, ableCExpr, lCurly, cst, rCurly, location);
	}

	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_34_0(final Object ableCExpr, final Object lCurly, final Object cst, final Object rCurly, final Object location) {
		this(null, ableCExpr, lCurly, cst, rCurly, location);
	}

	@SuppressWarnings("unchecked")
	public final TAbleCExpr_t getChild__G_3() {
		// Writing the demanded result back to the field means later calls skip evaluation; the
		// other three getters repeat this pattern.
		final TAbleCExpr_t result = (TAbleCExpr_t) (Object) Util.demand(this.childAbleCExpr);
		this.childAbleCExpr = result;
		return result;
	}

	@SuppressWarnings("unchecked")
	public final TLCurly_t getChild__G_2() {
		final TLCurly_t result = (TLCurly_t) (Object) Util.demand(this.childLCurly);
		this.childLCurly = result;
		return result;
	}

	@SuppressWarnings("unchecked")
	public final NExpr_c getChild_cst() {
		final NExpr_c result = (NExpr_c) (Object) Util.demand(this.childCst);
		this.childCst = result;
		return result;
	}

	@SuppressWarnings("unchecked")
	public final TRCurly_t getChild__G_0() {
		final TRCurly_t result = (TRCurly_t) (Object) Util.demand(this.childRCurly);
		this.childRCurly = result;
		return result;
	}

	
	/**
	 * Indices 0 to 3 demand the matching child; any other index falls through and returns null
	 * instead of throwing.
	 */
	public Object getChild(final int index) {
		switch (index) {

			case 0:
				return this.getChild__G_3();

			case 1:
				return this.getChild__G_2();

			case 2:
				return this.getChild_cst();

			case 3:
				return this.getChild__G_0();
		}
		return null;
	}

	
	/**
	 * Returns the raw field without demanding it, so after a getter has run this is the cached
	 * value rather than the original argument.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {

			case 0:
				return this.childAbleCExpr;

			case 1:
				return this.childLCurly;

			case 2:
				return this.childCst;

			case 3:
				return this.childRCurly;
		}
		return null;
	}

	
	/**
	 * The switch has no cases, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {

		}
		return null;
	}

	
	public final int getNumberOfChildren() {
		return 4;
	}

	
	/**
	 * Reads the shared static table; an index outside num_syn_attrs throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	
	public Node evalUndecorate(final DecoratedNode context) {
		// The tokens and location are reused as stored, but cst is taken from the context's
		// undecorated child 2. The copy comes from the five-argument constructor, so it is not a
		// unique invocation.
		return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_34_0(this.childAbleCExpr, this.childLCurly, context.childUndecoratedLazy(2), this.childRCurly, this.anno_silver_core_location);
	}

	@Override
	
	public boolean hasForward() {
		// Always true, so the runtime may ask evalForward for the forward tree.
		return true;
	}

	// Forwards to quoteExpr built from the cst child's ast, located at the decorated term's location.
	public Node evalForward(final DecoratedNode context) {
		// The first argument false marks the node as non-unique. The second lazily reads the ast
		// attribute from the decorated child at index 2. The location is wrapped in a Thunk, so
		// getTermThatWasDecorated runs only when it is demanded.
		return new PquoteExpr(false, context.childDecoratedSynthesizedLazy(2, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Expr_c), new Thunk(new Thunk.Evaluable<Object>() {
			
			public final Object eval() {
				// Builds an OriginContext from the context's node, casts the returned term to
				// Alocation and reads its location annotation.
				return ((Alocation) common.Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
			}

		}));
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

	
	public String getName() {
		return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_34_0";
	}

	
	public final TypeRep getType() {
		// A new BaseTypeRep is created on each call; it always names the Expr nonterminal.
		return new BaseTypeRep("silver:compiler:definition:core:Expr");
	}

	
	static void initProductionAttributeDefinitions() {

	}

	/**
	 * Runtime metadata for this production, used to rebuild nodes by reflection (reify) or from
	 * raw arrays (constructDirect).
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_34_0> {

		@Override
		public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_34_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {

			// Java evaluates this only when assertions are enabled; otherwise mismatched lengths
			// pass this line unchecked.
			assert (annotationNames.length == annotationASTs.length);
			int locationIndex = 0;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");

			// A resultType that does not unify with Expr throws here, before any child is reified.
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_34_0 AST.");

			// Exactly 4 is accepted; 3 or 5 child ASTs fail with a message that reports the count
			// received.
			if (childASTs.length != 4)
				throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_34_0 expected 4 child(ren), but got " + childASTs.length + ".");

			final String[] expectedAnnotationNames = { "silver:core:location" };
			// Arrays.equals needs the same length and order, so an empty name list or one with an
			// extra annotation both fail.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_34_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

			// Children are reified in order 0 to 3 against their expected types, and the first
			// failure stops the rest. Each SilverException is wrapped with the production name,
			// the child name, the child count 4 and its index, so the trace identifies the failing
			// child.
			Object ableCExpr = null;
			try {
				ableCExpr = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:AbleCExpr_t"), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_34_0", "_G_3", 4, 0, e);
			}

			Object lCurly = null;
			try {
				lCurly = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LCurly_t"), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_34_0", "_G_2", 4, 1, e);
			}

			Object cst = null;
			try {
				cst = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c"), childASTs[2]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_34_0", "cst", 4, 2, e);
			}

			Object rCurly = null;
			try {
				rCurly = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t"), childASTs[3]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_34_0", "_G_0", 4, 3, e);
			}

			Object location = null;
			try {
				// annotationASTs[0] exists once the single expected name matched, provided the
				// arrays agree in length as the assert expects.
				location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (final SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_34_0", "silver:core:location", e);
			}

			// Goes through the five-argument constructor, so origin is null and isUniqueInvocation
			// is false.
			return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_34_0(ableCExpr, lCurly, cst, rCurly, location);
		}

		@Override
		public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_34_0 constructDirect(final Object[] children, final Object[] annos) {

			// Reads children[0..3], then resets the counter to read annos[0]. Nothing checks
			// lengths: shorter arrays throw ArrayIndexOutOfBoundsException and extra entries are
			// ignored.
			int counter = 0;
			final Object ableCExpr = children[counter];
			counter++;
			final Object lCurly = children[counter];
			counter++;
			final Object cst = children[counter];
			counter++;
			final Object rCurly = children[counter];
			counter++;
			counter = 0;
			final Object location = annos[counter];
			counter++;

			return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_34_0(ableCExpr, lCurly, cst, rCurly, location);
		}

		
		public String getName() {
			return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_34_0";
		}

		
		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}

		
		public String getTypeUnparse() {
			// The signature text for this production: four children and the result type Expr.
			return " => top::Expr ::= 'ableC_Expr' '{' cst::Expr_c '}' ";
		}

		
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

	
	/**
	 * A single shared Prodleton instance, returned by getProdleton for every node.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_34_0> prodleton = new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_34_0.Prodleton();

	
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_34_0> getProdleton() {
		return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_34_0.prodleton;
	}

	public static final NodeFactory<NExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<NExpr> {

		
		/**
		 * originCtx is not used; the children are read positionally from 0 to 3, with the location
		 * taken from annotations[0].
		 */
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_34_0(children[0], children[1], children[2], children[3], annotations[0]);
		}

		
		public final AppTypeRep getType() {
			// Nested AppTypeRep applies a function type of 4 positional parameters plus a named
			// location. The arguments go in this order: the four child types, Location, and
			// finally the result type Expr.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] { "location" }), new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:AbleCExpr_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LCurly_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}

		
		public final String toString() {
			// Returns the same production name that getName reports.
			return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_34_0";
		}

	}

}
