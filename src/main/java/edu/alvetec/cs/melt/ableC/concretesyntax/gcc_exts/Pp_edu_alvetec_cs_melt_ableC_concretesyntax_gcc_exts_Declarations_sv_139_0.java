/*
 * Represents one form of an init-declarator: a declarator followed by a simple asm statement, with
 * a source location annotation. When decorated, it turns these into a one-element list holding an
 * abstract declarator with no initializer, where the asm is added as the first entry of the
 * declarator's attribute list. The attribute equations live in static tables that every instance
 * shares, and they stay empty until initProductionAttributeDefinitions fills them. Children are
 * held lazily and replaced by their forced values on first access. The nested Prodleton rebuilds
 * nodes from a reflected AST or from positional arrays, and Factory builds them from argument
 * arrays.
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
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PbaseTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsAttribute;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pdeclarator;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnothingInitializer;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PsimpleAsm;
import edu.alvetec.cs.melt.ableC.concretesyntax.NDeclarator_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.NInitDeclarator_c;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

@SuppressWarnings({"unused", "rawtypes"})
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_139_0 extends NInitDeclarator_c {

	// Child positions, used as indexes by getChild, getChildLazy, evalUndecorate, the
	// childInheritedAttributes rows and the Prodleton child order.
	public static final int i_d = 0;
	public static final int i_a = 1;

	// Each child field holds either an unevaluated thunk or a forced value, and is overwritten
	// with the forced value by its getter.
	private Object child_d;
	private Object child_a;

	// Type names in the same order as i_d and i_a; Prodleton.getChildTypes returns this array.
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:concretesyntax:Declarator_c", "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:SimpleAsmStatement_c"};

	// The number of local attributes, taken from Init; the local arrays below are sized by it.
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_139_0;

	public static final String[] occurs_local = new String[num_local_attrs];

	// Static, so one set of equations serves every instance; each slot is indexed by an attribute
	// id from Init and stays null until initProductionAttributeDefinitions assigns it.
	public static final Lazy[] synthesizedAttributes = new Lazy[NInitDeclarator_c.num_syn_attrs];
	// One row per child, each sized to that child's own inherited-attribute count in the static
	// block below.
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];

	static {
		childInheritedAttributes[i_d] = new Lazy[NDeclarator_c.num_inh_attrs];
		childInheritedAttributes[i_a] = new Lazy[NSimpleAsmStatement_c.num_inh_attrs];
	}
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	// Left unfilled, since this production has no forward.
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NInitDeclarator_c.num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	// Both children get -1 here.
	public static final int[] childInhContextTypeVars = new int[] {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	// Children are stored exactly as passed and may still be unevaluated; the location goes to the
	// superclass.
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_139_0(NOriginInfo origin, final boolean isUniqueInvocation, final Object c_d, final Object c_a, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child_d = c_d;
		this.child_a = c_a;
	}

	// The shorter constructors default isUniqueInvocation to false and origin to null.
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_139_0(NOriginInfo origin, final Object c_d, final Object c_a, final Object a_silver_core_location) {
		this(origin, false, c_d, c_a, a_silver_core_location);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_139_0(final boolean isUniqueInvocation, final Object c_d, final Object c_a, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, c_d, c_a, a_silver_core_location);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_139_0(final Object c_d, final Object c_a, final Object a_silver_core_location) {
		this(null, c_d, c_a, a_silver_core_location);
	}

	// Util.demand forces the stored value, and the cast fails with ClassCastException if it is not
	// a Declarator_c. Writing the result back means later calls skip evaluation.
	public final NDeclarator_c getChild_d() {
		final NDeclarator_c o = (NDeclarator_c) Util.demand(child_d);
		child_d = o;
		return o;
	}

	public final NSimpleAsmStatement_c getChild_a() {
		final NSimpleAsmStatement_c o = (NSimpleAsmStatement_c) Util.demand(child_a);
		child_a = o;
		return o;
	}

	// An index other than 0 or 1 yields null rather than an exception.
	public Object getChild(final int i) {
		switch (i) {
			case i_d: return this.getChild_d();
			case i_a: return this.getChild_a();
			default: return null;
		}
	}

	// Returns the stored value without forcing it, so the result is a thunk or a value depending
	// on whether getChild ran first.
	public Object getChildLazy(final int i) {
		switch (i) {
			case i_d: return this.child_d;
			case i_a: return this.child_a;
			default: return null;
		}
	}

	// No child has a declaration site here, so every index returns null.
	public Lazy getChildDecSite(final int i) {
		switch (i) {
			default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 2;
	}

	// An id outside num_syn_attrs throws ArrayIndexOutOfBoundsException, and an id without an
	// equation returns null.
	public Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}

	public Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}

	// Rebuilds the node from the context's undecorated children and keeps this node's location;
	// the result uses the non-unique constructor.
	public Node evalUndecorate(final DecoratedNode ctxNode) {
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_139_0(ctxNode.childUndecoratedLazy(i_d), ctxNode.childUndecoratedLazy(i_a), this.anno_silver_core_location);
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	// Only reachable if a caller ignores hasForward returning false.
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_139_0 erroneously claimed to forward");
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

	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_139_0";
	}

	// Builds a new BaseTypeRep on every call, so compare results by unification rather than
	// identity.
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitDeclarator_c");
	}

	// Fills the three equation slots below; it must run before any instance is decorated, or
	// lookups see null.
	static void initProductionAttributeDefinitions() {
		// declaredIdent is passed up unchanged from child d's attribute of the same name.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdent__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitDeclarator_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(i_d).synthesized(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdent__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Declarator_c);
			}
		};

		// Child d receives a base type expression as its givenType.
		childInheritedAttributes[i_d][edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenType__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Declarator_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new PbaseTypeExpr(false);
			}
		};

		// Builds ConsCell(declarator, nil). The declarator holds d's identifier, d's ast, an
		// attribute list and a nothing initializer, and the attribute list is
		// PconsAttribute(simpleAsm(a's ast), d's attributes). For example, if d's attributes are
		// [X], the result carries [simpleAsm, X]. Each child value is read through
		// childDecoratedSynthesizedLazy, so a child is evaluated only when that field is demanded.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitDeclarator_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new ConsCell(new Pdeclarator(false,
					                                                            context.childDecoratedSynthesizedLazy(i_d, edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdent__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Declarator_c),
					                                                            context.childDecoratedSynthesizedLazy(i_d, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Declarator_c),
					                                                            new PconsAttribute(false,
					                                                                               new PsimpleAsm(false,  context.childDecoratedSynthesizedLazy(i_a, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_SimpleAsmStatement_c)),
					                                                                               context.childDecoratedSynthesizedLazy(i_d, edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_attributes__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Declarator_c)),
					                                                            new PnothingInitializer(false)), ConsCell.nil);
			}
		};
	}

	// Reflective support: checks and rebuilds this production from an AST form, or builds it
	// directly from arrays.
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_139_0> {
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_139_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// This length check only runs when Java assertions are enabled.
			assert(annotationNames.length == annotationASTs.length);
			int ia_silver_core_location = 0;

			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitDeclarator_c");

			// Rejects a request for any result type that does not unify with InitDeclarator_c.
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_139_0 AST.");
			if (childASTs.length != 2)
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_139_0 expected 2 child(ren), but got " + childASTs.length + ".");
			// Arrays.equals compares both length and order, so no annotations, or an extra
			// annotation, fails here with both name lists in the message.
			final String[] expectedAnnotationNames = new String[] { "silver:core:location", };
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_139_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

			Object c_d = null;

			// Each child is reified against its declared type. A failure is rethrown with the
			// production name, child name, child count 2 and position, so the trace shows which
			// child broke.
			try {
				c_d = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Declarator_c"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_139_0", "d", 2, 0, e);
			}

			Object c_a = null;

			try {
				c_a = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:SimpleAsmStatement_c"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_139_0", "a", 2, 1, e);
			}

			Object a_silver_core_location = null;

			try {
				// Reading index 0 relies on the name check above having confirmed exactly one
				// annotation.
				a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_139_0", "silver:core:location", e);
			}

			// The reified node is built with isUniqueInvocation false and a null origin.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_139_0(c_d, c_a, a_silver_core_location);
		}

		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_139_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;

			final Object c_d = children[counter];
			counter++;

			final Object c_a = children[counter];
			counter++;

			counter = 0;

			final Object a_silver_core_location = annos[counter];
			counter++;

			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_139_0(c_d, c_a, a_silver_core_location);
		}

		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_139_0";
		}

		public RTTIManager.Nonterminalton<NInitDeclarator_c> getNonterminalton() {
			return NInitDeclarator_c.nonterminalton;
		}

		public String getTypeUnparse() {
			// The signature as text: the left side is InitDeclarator_c, with children d and a.
			return " => top::InitDeclarator_c ::= d::Declarator_c a::SimpleAsmStatement_c ";
		}

		/**
		 * Must stay equal to getNumberOfChildren and the childTypes length.
		 */
		public int getChildCount() {
			return 2;
		}

		public int getAnnoCount() {
			return 1;
		}

		public String[] getOccursInh() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_139_0.occurs_inh;
		}

		public String[] getChildTypes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_139_0.childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_139_0.childInheritedAttributes;
		}
	}

	// Assigned in the static block at the end of the class.
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_139_0> prodleton;

	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_139_0> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NInitDeclarator_c> factory;

	public static final class Factory extends NodeFactory<NInitDeclarator_c> {
		public final NInitDeclarator_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Reads children[0] as d, children[1] as a and annotations[0] as the location; extra
			// array entries are ignored.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_139_0(children[0], children[1], annotations[0]);
		}

		public final AppTypeRep getType() {
			// The curried function type: two positional parameters plus the named location,
			// applied in turn to Declarator_c, SimpleAsmStatement_c and Location, and yielding
			// InitDeclarator_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Declarator_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:SimpleAsmStatement_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitDeclarator_c"));
		}

		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_139_0";
		}
	}

	static {
		// Both singletons are created once, when the class initializes.
		prodleton = new Prodleton();
		factory = new Factory();
	}
}
