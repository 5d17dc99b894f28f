/*
 * Represents a lexer class list made of a single QName child with a location annotation. This node
 * forwards to a PlexerClassListMain that pairs the child with a PlexerClassListNull, so the
 * single-name case is handled like a one-element list. There are three ways to build the node.
 * Prodleton.reify checks an AST's type, child count and annotation names before reifying the
 * parts, while constructDirect and Factory.invoke take the parts straight from arrays. The child
 * is kept as a lazy value until getChild_n forces it. The per-production attribute tables are
 * static and shared by every instance.
 */
package silver.compiler.modification.copper;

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

import java.util.Arrays;

import silver.compiler.definition.core.NQName;
import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class PlexerClassListOne extends NLexerClassList {
	/**
	 * Index of the only child. It is used for the inherited-attribute row, for the child AST in
	 * reify, and for the child lookups on a DecoratedNode in evalUndecorate and evalForward.
	 */
	public static final int i_n = 0;
	public static final String[] childTypes = { "silver:compiler:definition:core:QName" };
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_lexerClassListOne;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	/**
	 * Holds one row per child, with length 1 because this production has one child. The static
	 * block sizes that row by NQName's inherited attribute count.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	static {
		childInheritedAttributes[i_n] = new Lazy[NQName.num_inh_attrs];
		// no initialization necessary for child inherited
	}

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final Lazy[] forwardInheritedAttributes = new Lazy[NLexerClassList.num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds the value as passed in, which may still be unevaluated, until getChild_n replaces it
	 * with the demanded NQName.
	 */
	private Object child_n;

	public PlexerClassListOne(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_n, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		child_n = c_n;
	}

	public PlexerClassListOne(final NOriginInfo origin, final Object c_n, final Object a_silver_core_location) {
		this(origin, false, c_n, a_silver_core_location);
	}

	public PlexerClassListOne(final boolean isUniqueInvocation, final Object c_n, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, c_n, a_silver_core_location);
	}

	public PlexerClassListOne(final Object c_n, final Object a_silver_core_location) {
		this(null, c_n, a_silver_core_location);
	}

	/**
	 * Writing the demanded result back means later calls, and getChildLazy, see the NQName itself
	 * instead of the original lazy value.
	 */
	public final NQName getChild_n() {
		final NQName result = (NQName) Util.demand(child_n);
		child_n = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		// Only index 0 exists, and any other index returns null instead of throwing.
		switch (index) {
		case 0:		return getChild_n();
		default:	return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0:		return child_n;
		default:	return null;
		}
	}

	/**
	 * No child has a decoration site recorded, so every index returns null.
	 */
	public Lazy getChildDecSite(final int index) {

		switch (index) {
		default:	return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	/**
	 * The body is empty, so this production adds no attribute equations to its static tables at
	 * initialisation.
	 */
	static void initProductionAttributeDefinitions() {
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

	public static final class Prodleton extends RTTIManager.Prodleton<PlexerClassListOne> {

		@Override
		public PlexerClassListOne reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {

			// This check runs only when Java assertions are enabled, and otherwise a length
			// mismatch reaches the lookups below unchecked.
			assert (annotationNames.length == annotationASTs.length);

			int ia_silver_core_location = 0;


			{
				// The requested result type must unify with LexerClassList before any child is
				// read, so asking for a different nonterminal fails early with both types named.
				final TypeRep givenType = new BaseTypeRep("silver:compiler:modification:copper:LexerClassList");
				if (!TypeRep.unify(resultType, givenType)) {
					throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:lexerClassListOne AST.");
				}
			}

	/* Construct the items */
			if (childASTs.length != 1) {
				// Exactly one child AST is accepted. For example, an AST with two children is
				// reported as "got 2".
				throw new SilverError("Production silver:compiler:modification:copper:lexerClassListOne expected 1 child(ren), but got " + childASTs.length + ".");
			}

			final String[] expectedAnnotationNames = new String[] { "silver:core:location" };
			// Arrays.equals requires the same names in the same order, so only the list
			// ["silver:core:location"] passes, and an empty annotation list is rejected.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:modification:copper:lexerClassListOne expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}


			Object c_n = null;
			Object a_silver_core_location;

			try {
				// Any SilverException from reifying the QName is rewrapped so the error names this
				// production and child "n".
				c_n = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[i_n]);
				a_silver_core_location = null;
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:modification:copper:lexerClassListOne", "n", 1, 0, e);
			}

			try {
				// The location annotation is at index 0 because it is the only annotation checked
				// above.
				a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_core_location]);
			} catch (final SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:modification:copper:lexerClassListOne", "silver:core:location", e);
			}

			// The two-argument constructor passes a null origin and false for isUniqueInvocation.
			return new PlexerClassListOne(c_n, a_silver_core_location);
		}

		@Override
		public PlexerClassListOne constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			// Children and annotations are read from separate arrays, each starting at index 0,
			// which is why counter is reset between them.
			final Object c_n = children[counter];
			counter++;
			counter = 0;
			final Object a_silver_core_location = annos[counter];
			counter++;

			return new PlexerClassListOne(c_n, a_silver_core_location);
		}

		@Override
		public String getName() {
			return "silver:compiler:modification:copper:lexerClassListOne";
		}

		@Override
		public RTTIManager.Nonterminalton<NLexerClassList> getNonterminalton() {
			return NLexerClassList.nonterminalton;
		}

		@Override
		public int getChildCount() {
			return 1;
		}

		@Override
		public int getAnnoCount() {
			return 1;
		}

		@Override
		public String getTypeUnparse() {
			return "top::LexerClassList ::= n::QName ";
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

	/**
	 * Rebuilds an undecorated copy from the context's lazy undecorated child and reuses this
	 * node's own location annotation.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new PlexerClassListOne(context.childUndecoratedLazy(i_n), anno_silver_core_location);
	}

	@Override
	public boolean hasForward() {
		return true;
	}

	/**
	 * Builds the forward as a Main node whose first argument is the decorated child turned back
	 * into an undecorated term through Thunk.transformUndecorate. The second argument is a Null
	 * node, and the third is a location. Both location arguments are thunks, so the lookup runs
	 * only if that value is demanded.
	 */
	public Node evalForward(final DecoratedNode context) {
		return new PlexerClassListMain(false, Thunk.transformUndecorate(context.childDecoratedLazy(i_n)), new PlexerClassListNull(false, new Thunk(
			new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {

				// Computes the location annotation of the term that PgetTermThatWasDecorated
				// returns for the decorated child, using this node in the OriginContext. The
				// result becomes the Null node's location.
				return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_n)))).getAnno_silver_core_location();
			}
		})), new Thunk<Object>(
			new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {

				// This is the same lookup as above and gives the forwarded Main node its location,
				// so both forwarded nodes carry the child's location.
				return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_n)))).getAnno_silver_core_location();
			}
		}));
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

	public String getName() {
		return "silver:compiler:modification:copper:lexerClassListOne";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep ("silver:compiler:modification:copper:LexerClassList");
	}

	/**
	 * This is a single shared instance, which getProdleton returns for every node of this
	 * production.
	 */
	public static final RTTIManager.Prodleton<PlexerClassListOne> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<PlexerClassListOne> getProdleton() {
		return prodleton;
	}

	public static final class Factory extends NodeFactory<NLexerClassList> {
		public Factory() {}

		@Override
		public final NLexerClassList invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Like constructDirect, this uses position 0 of each array and does not pass the
			// OriginContext to the constructor.
			return new PlexerClassListOne(children[0], annotations[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Describes a function of one positional QName plus a named "location" argument of
			// type Location, returning LexerClassList.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { "location" }), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:modification:copper:LexerClassList"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:modification:copper:lexerClassListOne";
		}
	}

	/**
	 * This is a shared factory instance that callers can use to build this production through
	 * NodeFactory.invoke.
	 */
	public static final NodeFactory<NLexerClassList> factory = new Factory();

}
