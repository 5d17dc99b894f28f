/*
 * A concrete-syntax node for a primary expression written as the builtin va_end token, '(', an
 * identifier and ')', carrying one location annotation. The four children are stored as plain
 * Objects that may still be unevaluated; the typed getters force them on first use and keep the
 * forced value. All instances share static attribute tables, and
 * initProductionAttributeDefinitions fills the one synthesized slot, which builds a PvaEndExpr
 * from the identifier's ast and a lazily read location. The Prodleton rebuilds instances from
 * generic ASTs after type, arity and annotation checks, while constructDirect and the Factory
 * build them straight from positional arrays.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PvaEndExpr;
import edu.alvetec.cs.melt.ableC.concretesyntax.NIdentifier_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.NPrimaryExpr_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TLParen_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TRParen_t;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_91_0 extends NPrimaryExpr_c {
	/**
	 * Child index constants follow constructor order: 0 is the builtin token, 1 is '(', 2 is the
	 * identifier and 3 is ')'. These are the same indexes used by getChild and getChildLazy.
	 */
	public static final int i__G_3 = 0;
	public static final int i__G_2 = 1;
	public static final int i_id = 2;
	public static final int i__G_0 = 3;
	/**
	 * Only index 2 names a nonterminal type; the three terminal children have null here.
	 */
	public static final String[]childTypes = {null, null, "edu:umn:cs:melt:ableC:concretesyntax:Identifier_c", null};
	/**
	 * The local attribute count comes from Init, and every per-local table below is sized by it.
	 */
	public static final int num_local_attrs = edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_91_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NPrimaryExpr_c.num_syn_attrs];
	/**
	 * One slot per child, but only child 2 gets an array in the static block, so the terminal
	 * slots 0, 1 and 3 stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NPrimaryExpr_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Sized by Identifier_c's inherited attribute count, because the identifier is the only
		// child decorated as a nonterminal.
		childInheritedAttributes[2] = new Lazy[NIdentifier_c.num_inh_attrs];
	}

	/**
	 * Nothing is forced here: children may be thunks or values and are stored as given. The origin
	 * argument is accepted but not kept.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_91_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_builtinVaEnd, final Object c_lParen, final Object c_id, final Object c_rParen, final Object location) {
		super(isUniqueInvocation, location);
		this.child_builtinVaEnd = c_builtinVaEnd;
		this.child_lParen = c_lParen;
		this.child_id = c_id;
		this.child_rParen = c_rParen;
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_91_0(final NOriginInfo origin, final Object c_builtinVaEnd, final Object c_lParen, final Object c_id, final Object c_rParen, final Object location) {
		this(origin, false, c_builtinVaEnd, c_lParen, c_id, c_rParen, location);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_91_0(final boolean isUniqueInvocation, final Object c_builtinVaEnd, final Object c_lParen, final Object c_id, final Object c_rParen, final Object location) {
		this(null, isUniqueInvocation, c_builtinVaEnd, c_lParen, c_id, c_rParen, location);
	}

	/**
	 * Each shorter constructor fills in false for isUniqueInvocation and/or null for origin, then
	 * delegates until it reaches the main constructor.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_91_0(final Object c_builtinVaEnd, final Object c_lParen, final Object c_id, final Object c_rParen, final Object location) {
		this(null, c_builtinVaEnd, c_lParen, c_id, c_rParen, location);
	}

	private Object child_builtinVaEnd;
	/**
	 * Util.demand forces a possibly lazy child, and the cast result is written back so later calls
	 * skip evaluation. A child of the wrong class fails here with ClassCastException.
	 */
	public final TGNU_Builtin_VaEnd_t getChild__G_3() {
		final TGNU_Builtin_VaEnd_t result = (TGNU_Builtin_VaEnd_t) Util.demand(child_builtinVaEnd);
		child_builtinVaEnd = result;
		return result;
	}

	private Object child_lParen;
	public final TLParen_t getChild__G_2() {
		final TLParen_t result = (TLParen_t) Util.demand(child_lParen);
		child_lParen = result;
		return result;
	}

	private Object child_id;
	public final NIdentifier_c getChild_id() {
		final NIdentifier_c result = (NIdentifier_c) Util.demand(child_id);
		child_id = result;
		return result;
	}

	private Object child_rParen;
	public final TRParen_t getChild__G_0() {
		final TRParen_t result = (TRParen_t) Util.demand(child_rParen);
		child_rParen = result;
		return result;
	}


	/**
	 * Forces the requested child through its typed getter; any index outside 0..3 yields null
	 * instead of throwing.
	 */
	public Object getChild(final int index) {
		switch(index) {
		case 0: return this.getChild__G_3();
		case 1: return this.getChild__G_2();
		case 2: return this.getChild_id();
		case 3: return this.getChild__G_0();
		default: return null;
		}
	}

	/**
	 * Returns the stored field without forcing it, so the caller sees a thunk or, if a typed
	 * getter already ran, the forced value.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0: return child_builtinVaEnd;
		case 1: return child_lParen;
		case 2: return child_id;
		case 3: return child_rParen;
		default: return null;
		}
	}

	/**
	 * No child has a decoration site, so every index returns null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}

	public final int getNumberOfChildren() { return 4; }

	/**
	 * Reads the shared static table; a slot with no definition returns null.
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

	/**
	 * Rebuilds an undecorated copy in which only child 2 is replaced by the context's lazy
	 * undecorated identifier; the terminals and the location are reused as they are. The short
	 * constructor used here gives the copy a null origin and false for isUniqueInvocation.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_91_0(child_builtinVaEnd, child_lParen, context.childUndecoratedLazy(2), child_rParen, anno_silver_core_location);
	}

	/**
	 * Since forwarding is reported as absent, evalForward is never expected to run and throws
	 * SilverInternalError if it is called.
	 */
	@Override
	public boolean hasForward() { return false; }

	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production " + "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_91_0" + " erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }

	public Lazy getLocal(final int key) { return localAttributes[key]; }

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
		return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_91_0";
	}

	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PrimaryExpr_c");
	}

	static void initProductionAttributeDefinitions() {
		// Defines the ast attribute on PrimaryExpr_c for this production by mapping the concrete
		// form to a PvaEndExpr.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PrimaryExpr_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The identifier's ast is passed as a lazy reference from
				// childDecoratedSynthesizedLazy, so child 2 is not evaluated until PvaEndExpr
				// needs it.
				return new PvaEndExpr(false, context.childDecoratedSynthesizedLazy(2, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Identifier_c), new Thunk(
					new Thunk.Evaluable<Object>() {
						public final Object eval() {
							// Defers the location lookup: it takes the term that was decorated in
							// this context, casts it to Alocation and reads its location
							// annotation.
							return ((Alocation) (common.Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context)))).getAnno_silver_core_location();
						}
					}
				));
			}
		};
	}


	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_91_0> {
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_91_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// The assert only runs with assertions enabled; the annotation-name check below
			// applies either way.
			assert(annotationNames.length == annotationASTs.length);
			int locationIndex = 0;
			// Ensure correct type...
			{
				// The requested result type must unify with PrimaryExpr_c; otherwise a SilverError
				// names both types.
				final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PrimaryExpr_c");
				if(!TypeRep.unify(resultType, givenType)) {
					throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_91_0" + " AST.");
				}
			}

			// Arity check
			if(childASTs.length != 4) {
				// Exactly four child ASTs are required, one for each child in constructor order.
				throw new SilverError("Production " + "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_91_0" + " expected 4 child(ren), but got " + childASTs.length + ".");
			}

			// Annotations check
			{
				// Arrays.equals checks both length and order, so a missing location annotation, an
				// extra one or a different name all fail here.
				final String[] expectedAnnotationNames = {"silver:core:location"};
				if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
					throw new SilverError("Production " + "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_91_0" + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
				}
			}

			// Child 0: builtinVaEnd
			final Object builtinVaEnd;
			// Each child is reified against its declared type. A SilverException is wrapped in
			// ChildReifyTraceException with the production name, child name, arity 4 and child
			// index so that the failing position can be traced.
			try {
				builtinVaEnd = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:GNU_Builtin_VaEnd_t"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_91_0", "_G_3", 4, 0, e);
			}

			// Child 1: lParen
			final Object lParen;
			try {
				lParen = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_91_0", "_G_2", 4, 1, e);
			}

			// Child 2: id
			final Object id;
			try {
				id = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c"), childASTs[2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_91_0", "id", 4, 2, e);
			}

			// Child 3: rParen
			final Object rParen;
			try {
				rParen = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t"), childASTs[3]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_91_0", "_G_0", 4, 3, e);
			}

			// Annotation: location
			final Object location;
			try {
				// Index 0 is valid because the name check above guarantees exactly one annotation
				// name, and the assert ties the two arrays' lengths.
				location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_91_0", "silver:core:location", e);
			}

			// Built with the shortest constructor, so the new node has a null origin and false for
			// isUniqueInvocation.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_91_0(builtinVaEnd, lParen, id, rParen, location);
		}

		/**
		 * Performs no type or count checks. The counter walks children 0 to 3 and is then reset to
		 * 0 for the annotations, so arrays shorter than four children or one annotation throw
		 * ArrayIndexOutOfBoundsException.
		 */
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_91_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object builtinVaEnd;
			builtinVaEnd = children[counter];
			counter++;
			final Object lParen;
			lParen = children[counter];
			counter++;
			final Object id;
			id = children[counter];
			counter++;
			final Object rParen;
			rParen = children[counter];
			counter++;
			counter = 0;
			final Object location;
			location = annos[counter];
			counter++;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_91_0(builtinVaEnd, lParen, id, rParen, location);
		}

		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_91_0";
		}

		public RTTIManager.Nonterminalton<NPrimaryExpr_c> getNonterminalton() {
			return NPrimaryExpr_c.nonterminalton;
		}

		public String getTypeUnparse() {
			// Gives the production's signature in readable form: the builtin va_end token, '(', an
			// Identifier_c child and ')', producing a PrimaryExpr_c.
			return " => top::PrimaryExpr_c ::= '__builtin_va_end' '(' id::Identifier_c ')' ";
		}

		public int getChildCount() {
			return 4;
		}

		public int getAnnoCount() {
			return 1;
		}

		public String[] getOccursInh() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_91_0.occurs_inh;
		}

		public String[] getChildTypes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_91_0.childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_91_0.childInheritedAttributes;
		}
	}

	/**
	 * A single shared Prodleton instance, returned by getProdleton for every node of this
	 * production.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_91_0> prodleton = new Prodleton();

	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_91_0> getProdleton() {
		return prodleton;
	}

	public static final class Factory extends NodeFactory<NPrimaryExpr_c> {
		/**
		 * The mapping is purely positional: children 0 to 3 and annotation 0. The origin context
		 * is ignored, so the node gets a null origin.
		 */
		public final NPrimaryExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_91_0(children[0], children[1], children[2], children[3], annotations[0]);
		}

		/**
		 * A curried type: a function of four children plus the location annotation, applied in
		 * turn to GNU_Builtin_VaEnd_t, LParen_t, Identifier_c, RParen_t and Location, giving
		 * PrimaryExpr_c.
		 */
		public final AppTypeRep getType() {
			return new
				AppTypeRep(new
				AppTypeRep(new
				AppTypeRep(new
				AppTypeRep(new
				AppTypeRep(new
				AppTypeRep(new
				FunctionTypeRep(4, new String[]{"location"}),
				new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:GNU_Builtin_VaEnd_t")),
				new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t")),
				new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c")),
				new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t")),
				new BaseTypeRep("silver:core:Location")),
				new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PrimaryExpr_c"));
		}

		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_91_0";
		}
	}

	/**
	 * A single shared factory, usable wherever a NodeFactory for PrimaryExpr_c is expected.
	 */
	public static final NodeFactory<NPrimaryExpr_c> factory = new Factory();

}
