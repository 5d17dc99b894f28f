/*
 * Defines the runtime node for one grammar production. The production matches `'(' param ')' '->'
 * rest`, and both `param` and `rest` are `ClosureTypeExpr_c` subtrees. Its `ast` equation builds a
 * `PclosureTypeExpr` with three parts: one unnamed parameter typed by `param`'s `ast`, a return
 * type built from `rest`'s `ast`, and the qualifiers inherited from the node's context. Both
 * nonterminal children receive an empty qualifier list as `givenQualifiers`. Attribute equations
 * live in shared static tables that `initProductionAttributeDefinitions` fills; every instance
 * looks them up by index. Nodes are built three ways: through the constructors, through `Factory`,
 * or by `Prodleton` reifying an AST.
 */
package edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.typeExpr;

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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PbaseTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsParameters;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilAttribute;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilParameters;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilQualifier;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilStorageClass;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnothingName;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PparameterDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtypeName;
import edu.alvetec.cs.melt.ableC.concretesyntax.TLParen_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TPtrDot_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TRParen_t;
import edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.PclosureTypeExpr;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_27_0 extends NClosureTypeExpr_c {
	/**
	 * Child positions; the constructor arguments, the `getChild` switches and the `childASTs`
	 * slots in `reify` all use this same order.
	 */
	public static final int i__G_4 = 0;
	public static final int i_param = 1;
	public static final int i__G_2 = 2;
	public static final int i__G_1 = 3;
	public static final int i_rest = 4;
	/**
	 * Null entries mark the three terminal children; only positions 1 and 4 name a nonterminal, so
	 * only those two are decorated with inherited attributes.
	 */
	public static final String childTypes[] = new String[]{null,"edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:ClosureTypeExpr_c",null,null,"edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:ClosureTypeExpr_c"};
	/**
	 * Sized by a count held in `Init`, so the local-attribute arrays below match whatever locals
	 * the production declares.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_27_0;
	public static final String occurs_local[] = new String[num_local_attrs];
	/**
	 * Indexed by the nonterminal's synthesized-attribute slot; this production fills only the
	 * `ast` slot.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child, but only rows 1 and 4 are allocated (in the static block); rows for the
	 * terminal children stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * No equations are ever placed here because the production does not forward.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NClosureTypeExpr_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Five entries, one per child, all -1.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1,-1,-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Rows 4 and 1 must exist before `initProductionAttributeDefinitions` stores equations
		// into them, or those stores would throw `NullPointerException`.
		childInheritedAttributes[4] = new Lazy[NClosureTypeExpr_c.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NClosureTypeExpr_c.num_inh_attrs];
		prodleton = new Prodleton();
		factory = new Factory();
	}

	// Constructor
	public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_27_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object openParen, final Object param, final Object closeParen, final Object arrow, final Object rest) {
		// `origin` is accepted but not stored; only `isUniqueInvocation` reaches the superclass.
		// Children are kept as given, possibly as unevaluated thunks.
		super(isUniqueInvocation);
		this.openParen = openParen;
		this.param = param;
		this.closeParen = closeParen;
		this.arrow = arrow;
		this.rest = rest;
	}

	/**
	 * Defaults `isUniqueInvocation` to false.
	 */
	public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_27_0(final NOriginInfo origin, final Object openParen, final Object param, final Object closeParen, final Object arrow, final Object rest) {
		this(origin, false, openParen, param, closeParen, arrow, rest);
	}

	/**
	 * Supplies a null origin.
	 */
	public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_27_0(final boolean isUniqueInvocation, final Object openParen, final Object param, final Object closeParen, final Object arrow, final Object rest) {
		this(null, isUniqueInvocation, openParen, param, closeParen, arrow, rest);
	}

	/**
	 * Null origin and non-unique invocation.
	 */
	public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_27_0(final Object openParen, final Object param, final Object closeParen, final Object arrow, final Object rest) {
		this(null, openParen, param, closeParen, arrow, rest);
	}

	// Decorable children; each getter caches the demanded value
	private Object openParen;
	/**
	 * Forces the stored value with `Util.demand` and writes the result back, so later calls skip
	 * re-evaluation; a value of the wrong kind fails at the cast.
	 */
	public final TLParen_t getChild__G_4() { final TLParen_t result = (TLParen_t)Util.demand(openParen); openParen = result; return result; }
	private Object param;
	/**
	 * Same demand-and-cache pattern; `param` supplies the parameter type in the `ast` equation.
	 */
	public final NClosureTypeExpr_c getChild_param() { final NClosureTypeExpr_c result = (NClosureTypeExpr_c)Util.demand(param); param = result; return result; }
	private Object closeParen;
	public final TRParen_t getChild__G_2() { final TRParen_t result = (TRParen_t)Util.demand(closeParen); closeParen = result; return result; }
	private Object arrow;
	public final TPtrDot_t getChild__G_1() { final TPtrDot_t result = (TPtrDot_t)Util.demand(arrow); arrow = result; return result; }
	private Object rest;
	/**
	 * Same pattern; `rest` supplies the return type in the `ast` equation.
	 */
	public final NClosureTypeExpr_c getChild_rest() { final NClosureTypeExpr_c result = (NClosureTypeExpr_c)Util.demand(rest); rest = result; return result; }

	// Access by child index
	@Override public Object getChild(final int index) {
		switch(index) {
			case i__G_4: return this.getChild__G_4();
			case i_param: return this.getChild_param();
			case i__G_2: return this.getChild__G_2();
			case i__G_1: return this.getChild__G_1();
			case i_rest: return this.getChild_rest();
			default: return null;
		}
	}
	/**
	 * Returns the raw field without demanding it, which may be a thunk or a value already cached
	 * by a getter.
	 */
	@Override public Object getChildLazy(final int index) {
		switch(index) {
			case i__G_4: return openParen;
			case i_param: return param;
			case i__G_2: return closeParen;
			case i__G_1: return arrow;
			case i_rest: return rest;
			default: return null;
		}
	}
	/**
	 * No child has a declared decoration site, so every index yields null.
	 */
	@Override public Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}
	@Override public final int getNumberOfChildren() { return 5; }

	// Lookup attributes
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	@Override public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

	// Undecoration
	@Override public Node evalUndecorate(DecoratedNode context) { return new Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_27_0(openParen, context.childUndecoratedLazy(i_param), closeParen, arrow,  context.childUndecoratedLazy(i_rest)); }

	// Decoration
	@Override public boolean hasForward() { return false; }
	/**
	 * Unreachable in normal use, since `hasForward` returns false; reaching it means the runtime
	 * asked a non-forwarding production to forward.
	 */
	@Override public Node evalForward(final DecoratedNode context) { throw new SilverInternalError("Production edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_27_0 erroneously claimed to forward"); }
	@Override public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	@Override public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
	@Override public Lazy getLocal(final int key) { return localAttributes[key]; }
	@Override public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

	// Attribute reflection support
	@Override public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

	// Production reflection support
	@Override public String getName() { return "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_27_0"; }
	/**
	 * Builds a fresh type representation on every call.
	 */
	@Override public final TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:ClosureTypeExpr_c"); }

	/**
	 * Installs this production's equations into the static tables; it must run before any node of
	 * this production is decorated, otherwise lookups return null.
	 */
	static void initProductionAttributeDefinitions() {
		// Builds the closure type as follows. `givenQualifiers` is passed lazily from the context.
		// The parameter list holds exactly one `PparameterDecl`: no storage class, the type from
		// `param`'s `ast`, a base type expression, no name and no attributes, closed by
		// `PnilParameters`. The result is a `PtypeName` over `rest`'s `ast`. Because the child
		// attributes are lazy, neither child is evaluated until the resulting tree demands it.
		// `originCtx` is read but not used.
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_ClosureTypeExpr_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new PclosureTypeExpr(false, context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenQualifiers__ON__edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_ClosureTypeExpr_c), new PconsParameters(false, new PparameterDecl(false, new PnilStorageClass(false), context.childDecoratedSynthesizedLazy(i_param, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_ClosureTypeExpr_c), new PbaseTypeExpr(false), new PnothingName(false), new PnilAttribute(false)), new PnilParameters(false)), new PtypeName(false, context.childDecoratedSynthesizedLazy(i_rest, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_ClosureTypeExpr_c), new PbaseTypeExpr(false)));
			}
		};
		// Gives `param` an empty qualifier list, so qualifiers given to the whole closure type do
		// not leak into the parameter's type.
		childInheritedAttributes[i_param][Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenQualifiers__ON__edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_ClosureTypeExpr_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new PnilQualifier(false);
			}
		};
		// Likewise empties `rest`'s qualifiers, keeping them off the return type.
		childInheritedAttributes[i_rest][Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenQualifiers__ON__edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_ClosureTypeExpr_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new PnilQualifier(false);
			}
		};
	}

	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_27_0> {
		/**
		 * Validates in this order before building anything: the requested type must unify with
		 * `ClosureTypeExpr_c`, there must be exactly 5 children, and there must be no annotations.
		 * Each check throws `SilverError` with a message naming the production.
		 */
		public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_27_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:ClosureTypeExpr_c");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_27_0 AST.");
			}
			if(childASTs.length != 5) {
				throw new SilverError("Production edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_27_0 expected 5 child(ren), but got " + childASTs.length + ".");
			}
			// The empty expected list means any supplied annotation name makes `Arrays.equals`
			// fail and raises the error.
			final String expectedAnnotationNames[] = new String[]{};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_27_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			// Each child is reified against its declared type in positional order. A failure is
			// rethrown as `ChildReifyTraceException` carrying the child name, the total of 5 and
			// its index (0 here), so nested errors report where they occurred.
			Object openParen = null;
			try {
				openParen = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t"), childASTs[i__G_4]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_27_0", "_G_4", 5, 0, e);
			}
			// Index 1, reified as a `ClosureTypeExpr_c`.
			Object param = null;
			try {
				param = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:ClosureTypeExpr_c"), childASTs[i_param]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_27_0", "param", 5, 1, e);
			}
			Object closeParen = null;
			try {
				closeParen = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t"), childASTs[i__G_2]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_27_0", "_G_2", 5, 2, e);
			}
			Object arrow = null;
			try {
				arrow = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PtrDot_t"), childASTs[i__G_1]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_27_0", "_G_1", 5, 3, e);
			}
			// Index 4, the last child; once it succeeds all five values feed the constructor.
			Object rest = null;
			try {
				rest = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:ClosureTypeExpr_c"), childASTs[i_rest]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_27_0", "rest", 5, 4, e);
			}
			return new Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_27_0(openParen, param, closeParen, arrow, rest);
		}

		/**
		 * Reads exactly five entries from `children` in order and ignores `annos`. Resetting
		 * `counter` afterwards has no effect on the returned node. The array must hold at least
		 * five entries or the reads throw.
		 */
		public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_27_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object openParen = children[counter];
			counter++;
			final Object param = children[counter];
			counter++;
			final Object closeParen = children[counter];
			counter++;
			final Object arrow = children[counter];
			counter++;
			final Object rest = children[counter];
			counter++;
			counter = 0;
			return new Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_27_0(openParen, param, closeParen, arrow, rest);
		}

		public String getName() { return "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_27_0"; }
		public RTTIManager.Nonterminalton<NClosureTypeExpr_c> getNonterminalton() { return NClosureTypeExpr_c.nonterminalton; }
		/**
		 * Human-readable signature used for reflection and messages; it spells out the concrete
		 * syntax this production matches.
		 */
		public String getTypeUnparse() { return " => top::ClosureTypeExpr_c ::= '(' param::ClosureTypeExpr_c ')' '->' rest::ClosureTypeExpr_c "; }
		public int getChildCount() { return 5; }
		public int getAnnoCount() { return 0; }
		/**
		 * `occurs_inh` is not declared here, so this resolves to the static field inherited from
		 * `NClosureTypeExpr_c`.
		 */
		public String[] getOccursInh() { return Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_27_0.occurs_inh; }
		public String[] getChildTypes() { return Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_27_0.childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_27_0.childInheritedAttributes; }
	}
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_27_0> prodleton;
	@Override public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_27_0> getProdleton() { return prodleton; }

	public static final NodeFactory<NClosureTypeExpr_c> factory;

	/**
	 * Builds nodes from positional arrays. `invoke` ignores `originCtx` and `annotations` and
	 * needs at least five children.
	 */
	public static final class Factory extends NodeFactory<NClosureTypeExpr_c> {
		@Override
		public final NClosureTypeExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_27_0(children[0], children[1], children[2], children[3], children[4]);
		}
		@Override
		public final AppTypeRep getType() {
			// Builds a curried function type: a 5-argument, no-annotation `FunctionTypeRep`
			// applied in turn to the types of `'('`, `param`, `')'`, `'->'` and `rest`, and
			// finally to the result type `ClosureTypeExpr_c`.
			final AppTypeRep arg1 = new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[0]), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:ClosureTypeExpr_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PtrDot_t")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:ClosureTypeExpr_c")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:ClosureTypeExpr_c"));
			return arg1;
		}
		@Override
		public final String toString() { return "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_27_0"; }
	}
}
