/*
 * Models one production of the Names_c nonterminal: a node with an Identifier_c head, a comma
 * terminal and a Names_c tail, plus a location annotation. Children are held as possibly
 * unevaluated objects, and the typed getters force them on first use and store the result back.
 * Attribute equations live in static Lazy tables that all instances share, and
 * initProductionAttributeDefinitions fills the ast slot with a cons of the head's and tail's ast.
 * The nested Prodleton rebuilds a node from AST values after checking type, arity and annotation
 * names, while Factory builds one straight from argument arrays.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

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

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_216_0 extends NNames_c {

	// Child index constants
	public static final int i_h = 0;
	/**
	 * Index 1 is the comma terminal; its childTypes entry is null, and the static blocks below
	 * allocate inherited-attribute arrays only for indexes 0 and 2.
	 */
	public static final int i__G_1 = 1;
	public static final int i_t = 2;

	// Child types definitions
	public static final String[] childTypes = {
		"edu:umn:cs:melt:ableC:concretesyntax:Identifier_c",		null,
		"edu:umn:cs:melt:ableC:concretesyntax:Names_c"
	};

	// Number of attributes that occur on local:: and forward::
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_216_0;
	// Names of attributes that occur on local:: and forward::
	public static final String[] occurs_local = new String[num_local_attrs];

	// AG Setup
	public static final Lazy[] synthesizedAttributes = new Lazy[NNames_c.num_syn_attrs];
	/**
	 * Indexed by child position; slot 1 stays null because no array is created for the comma
	 * child.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NNames_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One -1 entry per child, all three of them.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	// Initialize child inherited attribute constant arrays
	static { childInheritedAttributes[0] = new Lazy[NIdentifier_c.num_inh_attrs]; }
	static { childInheritedAttributes[2] = new Lazy[NNames_c.num_inh_attrs]; }

	// Singleton Prodleton definition
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_216_0> prodleton = new Prodleton();
	// Return productions prodleton 
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_216_0> getProdleton() { return prodleton; }

	// Children
	private Object head;
	private Object comma;
	private Object tail;

	/**
	 * Children are stored as given, so each may be a thunk until its getter forces it; location
	 * goes to the superclass as the annotation value.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_216_0(final NOriginInfo origin, boolean isUniqueInvocation, final Object head, final Object comma, final Object tail, final Object location) {
		super(isUniqueInvocation, location);
		this.head = head;
		this.comma = comma;
		this.tail = tail;
	}
	/**
	 * Delegates with isUniqueInvocation set to false.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_216_0(final NOriginInfo origin, final Object head, final Object comma, final Object tail, final Object location) {
		this(origin, false, head, comma, tail, location);
	}
	/**
	 * Delegates with a null origin.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_216_0(boolean isUniqueInvocation, final Object head, final Object comma, final Object tail, final Object location) {
		this(null, isUniqueInvocation, head, comma, tail, location);
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_216_0(final Object head, final Object comma, final Object tail, final Object location) {
		this(null, head, comma, tail, location);
	}

	/**
	 * Util.demand evaluates the stored object if needed, and the write-back means later calls skip
	 * that work; the cast throws ClassCastException if the child is not an Identifier_c.
	 */
	public final NIdentifier_c getChild_h() {
		final NIdentifier_c result = (NIdentifier_c) Util.demand(head);
		head = result;
		return result;
	}

	public final TComma_t getChild__G_1() {
		final TComma_t result = (TComma_t) Util.demand(comma);
		comma = result;
		return result;
	}

	public final NNames_c getChild_t() {
		final NNames_c result = (NNames_c) Util.demand(tail);
		tail = result;
		return result;
	}

	/**
	 * Forces the child through its typed getter; any index outside 0 to 2 yields null.
	 */
	public Object getChild(final int index) {
		switch(index) {
			case 0: return this.getChild_h();
			case 1: return this.getChild__G_1();
			case 2: return this.getChild_t();
			default: return null;
		}
	}
	/**
	 * Returns the raw field without forcing, so the result is a thunk or a value depending on
	 * whether the getter has already run.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return this.head;
			case 1: return this.comma;
			case 2: return this.tail;
			default: return null;
		}
	}
	/**
	 * No child has a declaration site, so every index returns null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 3;
	}

	/**
	 * No bounds check; the index must come from the Init numbering of Names_c synthesized
	 * attributes.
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
	 * Rebuilds an undecorated copy from the context's undecorated children 0 and 2, reusing the
	 * comma field and location annotation unchanged, through the constructor with a null origin.
	 */
	public Node evalUndecorate(DecoratedNode context) {
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_216_0(context.childUndecoratedLazy(0), this.comma, context.childUndecoratedLazy(2), this.anno_silver_core_location);
	}
	/**
	 * Because this returns false, evalForward is never expected to run and throws if it does.
	 */
	public boolean hasForward() { return false; }
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production " + prodleton.getName() + " erroneously claimed to forward");
	}
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
	public Lazy getLocal(final int key) { return localAttributes[key]; }
	public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(int index) { return occurs_local[index]; }
	public String getName() { return prodleton.getName(); }

	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Names_c");
	}

	/**
	 * Until this runs, the ast slot of synthesizedAttributes is null, and the other slots are
	 * never filled here.
	 */
	static void initProductionAttributeDefinitions() {
		// synthesizedAttributes[]
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Names_c] = new Lazy() {
		// Equation for ast on this production, evaluated per decorated node.
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Both cells are lazy, so neither child's ast is computed until read; for the list x,
			// rest the result is a cons cell with x's ast at the head and rest's ast as the tail.
			return new common.ConsCell(/*h*/context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Identifier_c), /*t*/context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Names_c));
		}
	};
	}

	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_216_0> {
		/**
		 * Checks happen in a fixed order: result type, child count, annotation names, then each
		 * child and the annotation are reified in turn, so the first failure stops the rest.
		 */
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_216_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			// Position of the location annotation inside annotationASTs.
			final int ia_silver_core_location = 0;

			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Names_c");
			// Rejects the AST when the requested type cannot unify with Names_c.
			if( !TypeRep.unify(resultType, givenType) ) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + getName() + " AST.");
			if( childASTs.length != 3 ) throw new SilverError("Production " + getName() + " expected 3 child(ren), but got " + childASTs.length + ".");
			String[] expectedAnnotationNames = {"silver:core:location"};
			// Arrays.equals needs the same length and order, so missing, extra or differently
			// named annotations all fail here.
			if( !Arrays.equals(annotationNames, expectedAnnotationNames) ) throw new SilverError("Production " + getName() + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

			Object head = null;
			try {
				// A failure is rethrown with the child name "h", arity 3 and index 0 so the trace
				// shows which child broke.
				head = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c"), childASTs[0]);
			} catch(SilverException e) { throw new ChildReifyTraceException(getName(), "h", 3, 0, e); }

			Object comma = null;
			try {
				// The comma child is reified as a Comma_t terminal; failures report name "_G_1" at
				// index 1.
				comma = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Comma_t"), childASTs[1]);
			} catch(SilverException e) { throw new ChildReifyTraceException(getName(), "_G_1", 3, 1, e); }

			Object tail = null;
			try {
				// Tail failures report name "t" at index 2.
				tail = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Names_c"), childASTs[2]);
			} catch(SilverException e) { throw new ChildReifyTraceException(getName(), "t", 3, 2, e); }

			Object location = null;
			try {
				// Annotation failures are wrapped separately, with the annotation name rather than
				// a child index.
				location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch(SilverException e) { throw new AnnotationReifyTraceException(getName(), "silver:core:location", e); }

			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_216_0(head, comma, tail, location);
		}
		/**
		 * Reads children and annotations by position with no length checks, so shorter arrays
		 * raise ArrayIndexOutOfBoundsException.
		 */
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_216_0 constructDirect(Object[] children, Object[] annos) {
			int counter = 0;
			Object head = children[counter];
			counter++;
			Object comma = children[counter];
			counter++;
			Object tail = children[counter];
			counter++;

			// The counter restarts because annotations are indexed apart from children.
			counter = 0;
			Object location = annos[counter];
			counter++;

			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_216_0(head, comma, tail, location);
		}
		public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_216_0"; }
		public RTTIManager.Nonterminalton<NNames_c> getNonterminalton() { return NNames_c.nonterminalton; }
		/**
		 * Unparsed signature showing the tail is again a Names_c, which makes this production the
		 * recursive step of the list.
		 */
		public String getTypeUnparse() { return " => top::Names_c ::= h::Identifier_c ',' t::Names_c "; }
		public int getChildCount() { return 3; }
		public int getAnnoCount() { return 1; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	/**
	 * Shared factory instance for building this production from arrays of arguments.
	 */
	public static final NodeFactory<NNames_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NNames_c> {
		/**
		 * Positional: children 0 to 2 become head, comma and tail and annotations[0] becomes
		 * location; originCtx is not read.
		 */
		public final NNames_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_216_0(children[0], children[1], children[2], annotations[0]);
		}
		public final AppTypeRep getType() {
			// Curried type built innermost first: a function of 3 children with a location
			// annotation, applied in turn to Identifier_c, Comma_t, Names_c and Location, yielding
			// Names_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Comma_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Names_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Names_c"));
		}
		/**
		 * Gives the same full production name that Prodleton.getName returns.
		 */
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_216_0";
		}
	}
}
