/*
 * Defines the AST_c node for a wildcard underscore pattern, plus the code to build, inspect and
 * reify it. The node keeps its underscore token lazily. Static attribute tables, filled by
 * initProductionAttributeDefinitions, give it a constant unparse of "_", an ast equation yielding
 * an antiquoted wildcard pattern, and an empty base for the errors collection. Prodleton
 * reconstructs a node from a generic AST after checking type, child count and annotation names,
 * and Factory builds one from positional arrays.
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

import silver.compiler.definition.core.TUnderScore_t;
import silver.compiler.extension.patternmatching.PwildcPattern;
import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PbogusLoc;
import silver.core.PgetTermThatWasDecorated;
import silver.langutil.CAerrors;
import silver.reflect.concretesyntax.NAST_c;

/**
 * Production declaration
 * 
 * top::AST_c ::= '_' 
 */
public final class PwildAST_c extends NAST_c {

	/**
	 * Index of the only child, the underscore token, as used by getChild and getChildLazy.
	 */
	public static final int i__G_0 = 0;
	public static final String[] childTypes = { null };
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_astconstruction_wildAST_c;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by every instance and indexed by the synthesized-attribute numbers of AST_c.
	 * initProductionAttributeDefinitions fills the unparse, ast and errors slots, and
	 * getSynthesized returns null for them until it has run.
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
	 * Passes the location annotation to the superclass and keeps the child as given, possibly
	 * still a thunk.
	 */
	public PwildAST_c(final NOriginInfo origin, final boolean isUniqueInvocation, final Object underscore, final Object location) {
		super(isUniqueInvocation, location);
		child_underscore = underscore;
	}

	/**
	 * The shorter overloads default isUniqueInvocation to false and origin to null before reaching
	 * the four-argument constructor.
	 */
	public PwildAST_c(final NOriginInfo origin, final Object underscore, final Object location) {
		this(origin, false, underscore, location);
	}

	public PwildAST_c(final boolean isUniqueInvocation, final Object underscore, final Object location) {
		this(null, isUniqueInvocation, underscore, location);
	}

	public PwildAST_c(final Object underscore, final Object location) {
		this(null, underscore, location);
	}

	private Object child_underscore;
	/**
	 * Forces the child, then caches the evaluated token in the field so the thunk runs at most
	 * once; a non-TUnderScore_t value fails with ClassCastException.
	 */
	public final TUnderScore_t getChild__G_0() {
		final TUnderScore_t result = (TUnderScore_t)Util.demand(child_underscore);
		child_underscore = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0 : return getChild__G_0();
		default : return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		// Returns the field as stored, evaluated or not, depending on whether getChild__G_0 has
		// run.
		case 0 : return child_underscore;
		default : return null;
		}
	}

	/**
	 * No child has a decoration site, so every index yields null.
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
	 * Only reachable if a caller ignores hasForward, which returns false here.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production " + "silver:compiler:extension:astconstruction:wildAST_c" + " erroneously claimed to forward");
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
		return "silver:compiler:extension:astconstruction:wildAST_c";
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

		// Unparse is the fixed text "_" and does not read the child token.
		return new StringCatter("_");
	}};
		synthesizedAttributes[silver.reflect.concretesyntax.Init.silver_langutil_ast__ON__silver_reflect_concretesyntax_AST_c] =
			new Lazy() { public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;

		// The wildcard pattern receives a freshly made underscore token located by PbogusLoc
		// rather than the child token; only the pattern's own location comes from this node's
		// location annotation. Both arguments are thunks, evaluated on demand.
		return new PantiquotePatternAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PwildcPattern(false, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new TUnderScore_t(new StringCatter("_"), PbogusLoc.invoke(new OriginContext(context.getNode(), null))); }}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return ((Alocation)Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); }})));
	}};
		// The errors collection is created only when its slot is empty, so an existing collection
		// there keeps its contributions and only gets its base set.
		if (synthesizedAttributes[silver.reflect.concretesyntax.Init.silver_langutil_errors__ON__silver_reflect_concretesyntax_AST_c] == null) {
			synthesizedAttributes[silver.reflect.concretesyntax.Init.silver_langutil_errors__ON__silver_reflect_concretesyntax_AST_c] = new CAerrors(silver.reflect.concretesyntax.Init.silver_langutil_errors__ON__silver_reflect_concretesyntax_AST_c);
		}
		((CollectionAttribute)(synthesizedAttributes[silver.reflect.concretesyntax.Init.silver_langutil_errors__ON__silver_reflect_concretesyntax_AST_c])).setBase(new Lazy() { public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;

		// A wildcard has nothing to check, so its base contribution is the empty list.
		return ConsCell.nil;
	}});
	}

	/**
	 * The shared instance through which reflection reifies and describes this production.
	 */
	public static final RTTIManager.Prodleton<PwildAST_c> prodleton = new PwildAST_c.Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PwildAST_c> {

		/**
		 * Reconstructs a node from a generic AST. It checks the result type, then the child count,
		 * then the annotation names, throwing SilverError at the first mismatch and reifying
		 * nothing until all pass.
		 */
		public PwildAST_c reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;

			int locationIndex = 0;

			// Check for type failure
			TypeRep givenType;
			givenType = new BaseTypeRep("silver:reflect:concretesyntax:AST_c");
			// resultType may hold type variables; it must unify with AST_c or the request is
			// rejected.
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:astconstruction:wildAST_c AST.");

			if (childASTs.length != 1)
				throw new SilverError("Production silver:compiler:extension:astconstruction:wildAST_c expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {"silver:core:location", };
			// Exactly one annotation, silver:core:location, is accepted; a missing, renamed or
			// extra annotation fails the equality.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:extension:astconstruction:wildAST_c expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

			Object underscore = null;
			Object location;
			try {
				// Child failures are rethrown wrapped with the production and child name so the
				// trace locates them.
				underscore = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:UnderScore_t"), childASTs[0]);
				location = null;
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:astconstruction:wildAST_c", "_G_0", 1, 0, e);
			}
			try {
				// Index 0 exists because the names check passed with a single entry and the
				// assertion ties the two array lengths.
				location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch(SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:extension:astconstruction:wildAST_c", "silver:core:location", e);
			}

			return new PwildAST_c(underscore, location);
		}

		/**
		 * Reads the child and annotation by position with no checks; empty arrays throw
		 * ArrayIndexOutOfBoundsException.
		 */
		public PwildAST_c constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			Object underscore = (Object)(children[counter]);
			counter++;

			counter = 0;
			Object location = (Object)(annos[counter]);
			counter++;

			return new PwildAST_c(underscore, location);
		}

		public String getName() {
			return "silver:compiler:extension:astconstruction:wildAST_c";
		}

		public RTTIManager.Nonterminalton<NAST_c> getNonterminalton() {
			return NAST_c.nonterminalton;
		}

		public String getTypeUnparse() {
			return "top::AST_c ::= '_' ";
		}

		public int getChildCount() {
			return 1;
		}

		public int getAnnoCount() {
			return 1;
		}

		public String[] getOccursInh() {
			return PwildAST_c.occurs_inh;
		}

		public String[] getChildTypes() {
			return PwildAST_c.childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return PwildAST_c.childInheritedAttributes;
		}
	}

	public RTTIManager.Prodleton<PwildAST_c> getProdleton() { return prodleton; }

	public static final NodeFactory<NAST_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NAST_c> {

		/**
		 * children[0] is the underscore token and annotations[0] is the location, matching the
		 * order in the type below.
		 */
		public final NAST_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PwildAST_c(children[0], annotations[0]);
		}

		public final AppTypeRep getType() {
			// Curried type of the constructor: a function of the UnderScore_t child and the named
			// location annotation, applied in that order, giving AST_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location" }), new BaseTypeRep("silver:compiler:definition:core:UnderScore_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:reflect:concretesyntax:AST_c"));
		}

		public final String toString() {
			return "silver:compiler:extension:astconstruction:wildAST_c";
		}

	}

}
