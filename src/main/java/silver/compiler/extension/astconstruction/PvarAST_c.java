/*
 * Defines the AST_c node for a single name token used as a pattern variable, plus the code to
 * build, inspect and reify it. Each instance holds the token lazily and hands it out through the
 * child accessors. Static attribute tables, filled once by initProductionAttributeDefinitions,
 * supply unparse, ast and errors equations that read the token back from the decorated node. The
 * ast equation turns the token into an antiquoted variable pattern, and errors rejects names
 * containing ':'. Prodleton rebuilds a node from a generic AST after checking type, child count
 * and annotation names, while Factory builds one from positional arrays.
 */
package silver.compiler.extension.astconstruction;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.Pname;
import silver.compiler.extension.patternmatching.PvarPattern;
import silver.core.Alocation;
import silver.core.Isilver_core_Eq_Integer;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;
import silver.core.PindexOf;
import silver.langutil.CAerrors;
import silver.langutil.Perr;
import silver.reflect.concretesyntax.NAST_c;
import silver.reflect.concretesyntax.TQName_t;

/**
 * Production declaration
 * 
 * top::AST_c ::= n::QName_t 
 */
public final class PvarAST_c extends NAST_c {

	/**
	 * Index of the only child, the name token; getChild and getChildLazy accept it, and the
	 * equations read the same position with context.childAsIs(0).
	 */
	public static final int i_n = 0;
	public static final String[] childTypes = { null };
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_astconstruction_varAST_c;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by every instance and indexed by the synthesized-attribute numbers of AST_c.
	 * initProductionAttributeDefinitions stores the unparse, ast and errors equations here and
	 * getSynthesized reads them, so lookups made before that method runs return null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Sized for the single child; this class never fills its row.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * The location annotation is handed to the superclass and the child is stored as given, so it
	 * may remain an unevaluated thunk until first demanded.
	 */
	public PvarAST_c(final NOriginInfo origin, final boolean isUniqueInvocation, final Object n, final Object location) {
		super(isUniqueInvocation, location);
		child_n = n;
	}

	/**
	 * The shorter overloads default isUniqueInvocation to false and origin to null, and all end in
	 * the four-argument constructor.
	 */
	public PvarAST_c(final NOriginInfo origin, final Object n, final Object location) {
		this(origin, false, n, location);
	}

	public PvarAST_c(final boolean isUniqueInvocation, final Object n, final Object location) {
		this(null, isUniqueInvocation, n, location);
	}

	public PvarAST_c(final Object n, final Object location) {
		this(null, n, location);
	}

	private Object child_n;
	/**
	 * Forces the stored child and writes the result back into the field, so a thunk is evaluated
	 * once and later calls return the cached token; a value that is not a TQName_t fails here with
	 * ClassCastException.
	 */
	public final TQName_t getChild_n() {
		final TQName_t result = (TQName_t)Util.demand(child_n);
		child_n = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0 : return getChild_n();
		default : return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		// Returns the field as stored: a thunk before the first getChild_n call, the token
		// afterwards.
		case 0 : return child_n;
		default : return null;
		}
	}

	/**
	 * The child has no decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		default : return null;
		}
	}

	public final int getNumberOfChildren() {
		return 1;
	}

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
	 * A node of this production is its own undecorated form.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	/**
	 * Only reachable by a caller that ignores hasForward, which returns false for this production.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production " + "silver:compiler:extension:astconstruction:varAST_c" + " erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	/**
	 * @param key  the key (index) of the local
	 * @return  the Lazy that computes the value for the local attribute at 'key' on this node, with no abstraction or decoration
	 */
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

	@Override
	public String getName() {
		return "silver:compiler:extension:astconstruction:varAST_c";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:reflect:concretesyntax:AST_c");
	}

	static void initProductionAttributeDefinitions() {
		//initializing the attributes for the production
		synthesizedAttributes[silver.reflect.concretesyntax.Init.silver_langutil_unparse__ON__silver_reflect_concretesyntax_AST_c] =
			new Lazy() { public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;

		// Unparse is the token's text unchanged; a lexeme x unparses as x.
		return ((TQName_t)context.childAsIs(0)).lexeme;
	}};
		synthesizedAttributes[silver.reflect.concretesyntax.Init.silver_langutil_ast__ON__silver_reflect_concretesyntax_AST_c] =
			new Lazy() { public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;

		// Wraps a variable pattern in an antiquote node. Both pattern arguments are thunks, so the
		// name (built from the token's lexeme and location) and the pattern location (read from
		// this node's location annotation) are computed only when demanded.
		return new PantiquotePatternAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PvarPattern(false, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return Pname.invoke(new OriginContext(context.getNode(), null), ((TQName_t)context.childAsIs(0)).lexeme, ((TQName_t)context.childAsIs(0)).location); }}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return ((Alocation)Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); }})));
	}};
		// The errors collection is created only when its slot is empty, so an attribute already
		// installed there keeps its other contributions and only its base is set below.
		if (synthesizedAttributes[silver.reflect.concretesyntax.Init.silver_langutil_errors__ON__silver_reflect_concretesyntax_AST_c] == null) {
			synthesizedAttributes[silver.reflect.concretesyntax.Init.silver_langutil_errors__ON__silver_reflect_concretesyntax_AST_c] = new CAerrors(silver.reflect.concretesyntax.Init.silver_langutil_errors__ON__silver_reflect_concretesyntax_AST_c);
		}
		((CollectionAttribute)(synthesizedAttributes[silver.reflect.concretesyntax.Init.silver_langutil_errors__ON__silver_reflect_concretesyntax_AST_c])).setBase(new Lazy() { public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;

		// Asks for the index of ':' in the lexeme and compares it with -1 through the Integer Eq
		// instance. A plain name such as x yields -1 and an empty list, while a qualified name
		// such as a:b yields a one-element list holding an error at the token's location.
		return (((Boolean)(new Isilver_core_Eq_Integer().getMember_neq()).invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return PindexOf.invoke(new OriginContext(context.getNode(), null), new StringCatter(":"), ((TQName_t)context.childAsIs(0)).lexeme); }}), Integer.valueOf(-1) }, null)).booleanValue() ? new ConsCell(new Perr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, ((TQName_t)context.childAsIs(0)).location, new StringCatter("Pattern variable name must be unqualified")), ConsCell.nil) : ConsCell.nil);
	}});
	}

	/**
	 * The shared instance through which reflection reifies and describes this production.
	 */
	public static final RTTIManager.Prodleton<PvarAST_c> prodleton = new PvarAST_c.Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PvarAST_c> {

		/**
		 * Rebuilds a node from a generic AST. The result type, child count and annotation names
		 * are checked in that order, each failing with SilverError, before any child is reified.
		 */
		public PvarAST_c reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;

			int locationIndex = 0;

			// Check for type failure
			TypeRep givenType;
			givenType = new BaseTypeRep("silver:reflect:concretesyntax:AST_c");
			// resultType may contain type variables; it must unify with AST_c, otherwise the
			// caller asked for a different type.
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:astconstruction:varAST_c AST.");

			if (childASTs.length != 1)
				throw new SilverError("Production silver:compiler:extension:astconstruction:varAST_c expected 1 child(ren), but got " + childASTs.length + ".");
			// The annotation names must equal this list in order and length, so both a missing
			// location and an extra annotation are rejected.
			final String[] expectedAnnotationNames = new String[] {"silver:core:location", };
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:extension:astconstruction:varAST_c expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

			Object n = null;
			Object location;
			try {
				// A failure reifying the child is rethrown wrapped with the production and child
				// name, so the trace shows where it arose.
				n = Reflection.reify(rules, new BaseTypeRep("silver:reflect:concretesyntax:QName_t"), childASTs[0]);
				location = null;
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:astconstruction:varAST_c", "n", 1, 0, e);
			}
			try {
				// Index 0 exists because the names array matched a single entry and the assertion
				// ties the two array lengths together.
				location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch(SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:extension:astconstruction:varAST_c", "silver:core:location", e);
			}

			return new PvarAST_c(n, location);
		}

		/**
		 * Takes the child and annotation by position without checks; arrays with no entries throw
		 * ArrayIndexOutOfBoundsException.
		 */
		public PvarAST_c constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			Object n = (Object)(children[counter]);
			counter++;

			counter = 0;
			Object location = (Object)(annos[counter]);
			counter++;

			return new PvarAST_c(n, location);
		}

		public String getName() {
			return "silver:compiler:extension:astconstruction:varAST_c";
		}

		public RTTIManager.Nonterminalton<NAST_c> getNonterminalton() {
			return NAST_c.nonterminalton;
		}

		public String getTypeUnparse() {
			return "top::AST_c ::= n::QName_t ";
		}

		public int getChildCount() {
			return 1;
		}

		public int getAnnoCount() {
			return 1;
		}

		public String[] getOccursInh() {
			return PvarAST_c.occurs_inh;
		}

		public String[] getChildTypes() {
			return PvarAST_c.childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return PvarAST_c.childInheritedAttributes;
		}
	}

	public RTTIManager.Prodleton<PvarAST_c> getProdleton() { return prodleton; }

	public static final NodeFactory<NAST_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NAST_c> {

		/**
		 * Builds from positional arrays: children[0] is the name token and annotations[0] is the
		 * location.
		 */
		public final NAST_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PvarAST_c(children[0], annotations[0]);
		}

		public final AppTypeRep getType() {
			// Curried type of the constructor: a function of the QName_t child and the named
			// location annotation, applied in that order, giving AST_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location" }), new BaseTypeRep("silver:reflect:concretesyntax:QName_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:reflect:concretesyntax:AST_c"));
		}

		public final String toString() {
			return "silver:compiler:extension:astconstruction:varAST_c";
		}

	}

}
