/*
 * Defines one way to build a primary expression from four parsed children: an antiquote token, a
 * left brace, an expression and a right brace, plus a location annotation. Instances keep their
 * children as values or thunks and force each one on first read. Per-production tables are static
 * and shared by all instances. initProductionAttributeDefinitions fills the one synthesized
 * attribute, which turns the node into an abstract antiquote node built from the undecorated inner
 * expression and a location. Prodleton rebuilds nodes from a reflected AST, checking arity,
 * annotations and result type first, while Factory and constructDirect build them directly from
 * positional arrays.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation;

import common.AppTypeRep;
import common.BaseTypeRep;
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

import edu.alvetec.cs.melt.ableC.concretesyntax.NPrimaryExpr_c;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_44_0 
        extends NPrimaryExpr_c {

	/**
	 * Child positions in constructor order: antiquote token at 0, left brace at 1, expression at
	 * 2, right brace at 3; getChild, getChildLazy and the reify child indices all use this
	 * numbering.
	 */
	public static final int i__G_3 = 0;
	public static final int i__G_2 = 1;
	public static final int i_e = 2;
	public static final int i__G_0 = 3;
	/**
	 * Only position 2 names a nonterminal type; the entries for the three token children are null.
	 */
	public static final String[] childTypes = {null,null,"silver:compiler:definition:core:Expr",null};
	/**
	 * The local-attribute count comes from the shared Init table and sizes every per-local array
	 * below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_44_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by every instance and indexed by the primary-expression synthesized attribute
	 * numbers; a slot stays null unless initProductionAttributeDefinitions assigns it.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NPrimaryExpr_c.num_syn_attrs];
	/**
	 * One row per child; the static block below allocates only row 2, sized for the expression's
	 * inherited attributes, so rows for the token children stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes =new Lazy[NPrimaryExpr_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs]; // implicitly all false
	public static final int[] childInhContextTypeVars = {-1,-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs]; // implicitly all zeroes

	static { childInheritedAttributes[2] = new Lazy[NExpr.num_inh_attrs]; }

	/**
	 * Singletons handed out through getProdleton and used to build instances without calling the
	 * constructor directly.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_44_0> prodleton = new Prodleton();
	public static final NodeFactory<NPrimaryExpr_c> factory = new Factory();

	// Constructor
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_44_0(final NOriginInfo origin, final boolean isUniqueInvocation , final Object antiquote, final Object lcurly, final Object e, final Object rcurly, final Object location) {
		// Only isUniqueInvocation and location go to the superclass; the four children are stored
		// as passed, possibly unevaluated, and are forced by the getters below.
		super(isUniqueInvocation, location);
		this.childAntiquote = antiquote;
		this.childLcurly = lcurly;
		this.childE = e;
		this.childRcurly = rcurly;
	}
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_44_0(final NOriginInfo origin, final Object antiquote, final Object lcurly, final Object e, final Object rcurly, final Object location) {
		// Convenience overload that marks the node as not a unique invocation.
		this(origin,  false , antiquote, lcurly, e, rcurly, location);
	}
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_44_0(final boolean isUniqueInvocation , final Object antiquote, final Object lcurly, final Object e, final Object rcurly, final Object location) {
		// Convenience overload with a null origin.
		this(null,  isUniqueInvocation , antiquote, lcurly, e, rcurly, location);
	}
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_44_0(final Object antiquote, final Object lcurly, final Object e, final Object rcurly, final Object location) {
		// Shortest overload: null origin and not a unique invocation, the form used by reify,
		// constructDirect, Factory and evalUndecorate.
		this(null,  antiquote, lcurly, e, rcurly, location);
	}

	private Object childAntiquote;
	/**
	 * Util.demand forces the stored value if it is a thunk; the result is written back so later
	 * calls skip evaluation, and a value of the wrong type fails at the cast.
	 */
	public final TAntiquoteStringLiteralExpr_t getChild__G_3() { TAntiquoteStringLiteralExpr_t result = (TAntiquoteStringLiteralExpr_t) Util.demand(childAntiquote); childAntiquote = result; return result; }
	private Object childLcurly;
	public final TLCurly_t getChild__G_2() { TLCurly_t result = (TLCurly_t) Util.demand(childLcurly); childLcurly = result; return result; }
	private Object childE;
	public final NExpr getChild_e() { NExpr result = (NExpr) Util.demand(childE); childE = result; return result; }
	private Object childRcurly;
	public final TRCurly_t getChild__G_0() { TRCurly_t result = (TRCurly_t) Util.demand(childRcurly); childRcurly = result; return result; }
	@Override
	public Object getChild(final int index) {
		// Indices outside 0 to 3 yield null instead of throwing.
		switch (index) {
		case 0: return getChild__G_3();
		case 1: return getChild__G_2();
		case 2: return getChild_e();
		case 3: return getChild__G_0();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		// Returns the stored object without forcing it, so the caller may receive either a thunk
		// or an already evaluated child.
		switch (index) {
		case 0: return childAntiquote;
		case 1: return childLcurly;
		case 2: return childE;
		case 3: return childRcurly;
		default: return null;
		}
	}
	@Override
	public Lazy getChildDecSite(final int index){
		// No child has a decoration site, so every index yields null.
		switch (index) {
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 4;
	}
	@Override
	public Lazy getSynthesized(final int index) {
		// Reads the shared static table, so the result is null for any attribute this production
		// does not define.
		return synthesizedAttributes[index];
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(int key){
		return localInheritedAttributes[key];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(int key){
		return childInheritedAttributes[key];
	}
	@Override
	public Node evalUndecorate(DecoratedNode context) {
		// Token children and location are reused unchanged, but child 2 is taken from the
		// decorated context in undecorated form; the copy gets a null origin and is not a unique
		// invocation.
		return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_44_0(this.childAntiquote, this.childLcurly, context.childUndecoratedLazy(2), this.childRcurly, this.anno_silver_core_location);
	}
	@Override
	public boolean hasForward() {
		// Because this returns false, evalForward is not meant to be reached and throws if it is
		// called.
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_44_0 erroneously claimed to forward");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	@Override
	public boolean getLocalIsForward(final int key){
		return localIsForward[key];
	}
	@Override
	public Lazy getLocal(int key) {
		return localAttributes[key];
	}
	@Override
	public Lazy getLocalDecSite(int key) {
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
		return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_44_0";
	}
	@Override
	public final TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PrimaryExpr_c"); }

	/**
	 * Must run before the ast attribute is demanded on any instance; until then its slot is null
	 * and getSynthesized returns null.
	 */
	static void initProductionAttributeDefinitions() { { synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PrimaryExpr_c] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// The inner expression is decorated lazily and then undecorated, and the location is
			// wrapped in a thunk, so neither is computed until the abstract node reads it.
			return new edu.alvetec.cs.melt.exts.silver.ableC.abstractsyntax.PantiquoteStringLiteralExpr(false , Thunk.transformUndecorate(context.childDecoratedLazy(2)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					// Fetches the term that was decorated, using a fresh origin context built from
					// this node, casts it to a located value and returns its location annotation.
					return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
				}
			}));
		}
	}; } }


	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_44_0> {
		@Override
		public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_44_0 reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checked only when Java assertions are enabled; each annotation name needs a matching
			// AST.
			assert annotationNames.length == annotationASTs.length;
			// Location is the only annotation, so it sits at index 0.
			int locationIndex = 0;
			final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PrimaryExpr_c");
			// The requested result type must unify with the primary-expression type, or
			// reification fails before any child is examined.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_44_0 AST.");
			}

			// Ensure the node has the expected number of children.
			if (childASTs.length != 4) {
				// For example, an AST with 3 children yields the message "expected 4 child(ren),
				// but got 3.".
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_44_0 expected 4 child(ren), but got " + childASTs.length + ".");
			}

			// Ensure the node has the expected annotations.
			final String[] expectedAnnotationNames = {
				"silver:core:location"
			};
			// Arrays.equals needs exactly one name, silver:core:location; a missing, extra or
			// differently named annotation fails here.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_44_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}

			Object _G_3 = null;
			// Each child is reified against its declared type; a failure is wrapped with the
			// production name, child name, child count 4 and the child's position so the error
			// shows which child failed.
			try {
				_G_3 = Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:AntiquoteStringLiteralExpr_t"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_44_0", "_G_3", 4, 0, e);
			}
			Object _G_2 = null;
			try {
				_G_2 = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[1]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_44_0", "_G_2", 4, 1, e);
			}
			Object e = null;
			try {
				e = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
			} catch (common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_44_0", "e", 4, 2, ex);
			}
			Object _G_0 = null;
			try {
				_G_0 = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[3]);
			} catch (common.exceptions.SilverException e1) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_44_0", "_G_0", 4, 3, e1);
			}
			Object location = null;
			// Location annotation
			try {
				// The location is reified separately and reports failures as an annotation error
				// instead of a child error.
				location = Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[locationIndex]);
			} catch (common.exceptions.SilverException ex) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_44_0", "silver:core:location", ex);
			}

			// Uses the five-argument constructor, so the rebuilt node has a null origin and is not
			// a unique invocation.
			return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_44_0(_G_3, _G_2, e, _G_0, location);
		}

		@Override
		public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_44_0 constructDirect(final Object[] children, final Object[] annos) {
			// Reads the arrays by position with no length check; fewer than four children or an
			// empty annos array throws ArrayIndexOutOfBoundsException.
			int i = 0;
			final Object antiquote = children[i];
			i++;
			final Object lcurly = children[i];
			i++;
			final Object e = children[i];
			i++;
			final Object rcurly = children[i];
			i++;
			// The index restarts at 0 because annotations live in their own array.
			i = 0;
			final Object location = annos[i];
			i++;
			return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_44_0(antiquote, lcurly, e, rcurly, location);
		}

		@Override
		public String getName() {
			return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_44_0";
		}

		@Override
		public RTTIManager.Nonterminalton<NPrimaryExpr_c> getNonterminalton() {
			return NPrimaryExpr_c.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Human-readable production signature: four children and the PrimaryExpr_c result.
			return " => top::PrimaryExpr_c ::= '$stringLiteralExpr' '{' e::Expr '}' ";
		}

		@Override
		public int getChildCount() {
			return 4;
		}

		@Override
		public int getAnnoCount() {
			return 1;
		}

		@Override
		public String[] getOccursInh() {
			return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_44_0.occurs_inh;
		}

		@Override
		public String[] getChildTypes() {
			return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_44_0.childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_44_0.childInheritedAttributes;
		}

	}

	/**
	 * Returns the static singleton, so all instances share one Prodleton.
	 */
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_44_0> getProdleton() {
		return this.prodleton;
	}

	public static final class Factory extends NodeFactory<NPrimaryExpr_c> {
		@Override
		public final NPrimaryExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Children are taken by position in the same order as the constructor, with
			// annotations[0] as the location.
			return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_44_0(children[0], children[1], children[2], children[3], annotations[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Curried type: a four-argument function with a named location annotation is applied
			// in turn to the four child types and the Location type, and yields PrimaryExpr_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:AntiquoteStringLiteralExpr_t")), new BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PrimaryExpr_c"));
		}

		@Override
		public final String toString() {
			// Returns the same full production name as getName.
			return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_44_0";
		}

	}
}
