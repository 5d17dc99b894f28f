/*
 * Defines the Silver production that wraps one regex item as a repetition with no operator, so "a"
 * appearing once stays "a". The item child is held lazily. getChild_i demands it and caches the
 * result in the same field. The static tables are indexed by Init attribute numbers and shared by
 * every instance. initProductionAttributeDefinitions fills the unparse and ast entries, and both
 * simply pass through the child's values of the same attributes. The nested Prodleton rebuilds a
 * node from a generic AST after checking its type, child count and annotations. Factory builds a
 * node straight from an argument array.
 */
package silver.regex.concrete_syntax;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PregexOnce extends NRegexRepetition  {
	public static final int i_i = 0;
	/**
	 * The Silver type name for each child position; index 0 lines up with i_i and with the
	 * RegexItem check in reify.
	 */
	public static final String[] childTypes = new String[] {"silver:regex:concrete_syntax:RegexItem"};

	public static final int num_local_attrs = Init.count_local__ON__silver_regex_concrete_syntax_regexOnce;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by all instances and indexed by Init synthesized-attribute numbers. Entries stay null
	 * until initProductionAttributeDefinitions assigns the two this production defines.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs] ;
	/**
	 * One row per child, left unallocated here; the static block sizes row 0 to RegexItem's
	 * inherited-attribute count so equations for child i can be stored by attribute index.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		childInheritedAttributes[0] = new common.Lazy[NRegexItem.num_inh_attrs];
	}

	/**
	 * Holds either an unevaluated child value or, after getChild_i has run, the demanded
	 * NRegexItem itself.
	 */
	private Object child_i;

	public PregexOnce(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_i) {
		super(isUniqueInvocation);
		this.child_i = c_i;
	}
	public PregexOnce(final NOriginInfo origin, final Object c_i) { this(origin, false, c_i); }
	public PregexOnce(final boolean isUniqueInvocation, final Object c_i) { this(null, isUniqueInvocation, c_i); }
	public PregexOnce(final Object c_i) { this(null, c_i); }

	public final silver.regex.concrete_syntax.NRegexItem getChild_i() {
		// demand forces the stored value. Writing the result back means later calls return the
		// node without re-evaluating. The cast throws ClassCastException if the value is not an
		// NRegexItem.
		final silver.regex.concrete_syntax.NRegexItem result = (silver.regex.concrete_syntax.NRegexItem) common.Util.demand(this.child_i);
		this.child_i = result;
		return result;
	}


	public Object getChild(final int index) {
		switch (index) {
		case 0: {
			return this.getChild_i();
		}
		default:
			return null;
		}
	}

	/**
	 * Returns the field as currently stored, so the caller may get the unforced value or the
	 * cached node, depending on whether getChild_i already ran.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: {
			return this.child_i;
		}
		default:
			return null;
		}
	}

	/**
	 * No child of this production has a declaration site, so every index yields null.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch (index) {
		default:
			return null;
		}
	}

	public final int getNumberOfChildren() { return 1; }

	public common.Lazy getSynthesized(final int index) {
		return PregexOnce.synthesizedAttributes[index];
	}

	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return PregexOnce.localInheritedAttributes[key];
	}

	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return PregexOnce.childInheritedAttributes[key];
	}

	@Override
	public common.Node evalUndecorate(common.DecoratedNode context) {
		// Rebuilds an undecorated copy from the context's undecorated child 0 through the
		// one-argument constructor, so the copy carries no origin and is not a unique invocation.
		return new PregexOnce(context.childUndecoratedLazy(0));
	}
	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:regex:concrete_syntax:regexOnce erroneously claimed to forward");
	}

	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	public common.Lazy getLocal(final int key) {
		return PregexOnce.localAttributes[key];
	}
	public common.Lazy getLocalDecSite(final int key) {
		return PregexOnce.localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return PregexOnce.num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return PregexOnce.occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:regex:concrete_syntax:regexOnce";
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:regex:concrete_syntax:RegexRepetition");
	}

	static void initProductionAttributeDefinitions() {
		// Unparse is the child's unparse unchanged, since a once-repetition adds no suffix.
		PregexOnce.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_regex_concrete_syntax_RegexRepetition] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_regex_concrete_syntax_RegexItem);
			}
		};
		// The ast is likewise the child's ast, with no wrapper node added.
		PregexOnce.synthesizedAttributes[Init.silver_langutil_ast__ON__silver_regex_concrete_syntax_RegexRepetition] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.childDecorated(0).synthesized(Init.silver_langutil_ast__ON__silver_regex_concrete_syntax_RegexItem);
			}
		};
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<silver.regex.concrete_syntax.PregexOnce> {
		/**
		 * Validates the AST in a fixed order (result type, child count, annotations) before
		 * reifying the single child, so each mismatch surfaces as a specific SilverError.
		 */
		public PregexOnce reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;

			// Given the result type, the substitution, etc, we can determine what the types of our NAST's children (should) be
			// First, unify types to learn the type variable substitution for the type of this (unique!) production
			final common.TypeRep givenType = new common.BaseTypeRep("silver:regex:concrete_syntax:RegexRepetition");
			// The production's type has no type variables, so unification only succeeds when
			// resultType can be made equal to RegexRepetition.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:regex:concrete_syntax:regexOnce AST.");
			}

			// Second, make sure the correct number of children for this particular AST
			if (childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:regex:concrete_syntax:regexOnce expected " + "1" + " child(ren), but got " + childASTs.length + ".");
			}

			// Third, check to make sure we have the correct set of annotations
			final String[] expectedAnnotationNames = new String[] {};
			// The expected list is empty, so any annotation name at all causes rejection, and the
			// message lists the unexpected names.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:regex:concrete_syntax:regexOnce expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}

			// At this point, we create the child Lazy objects:
			final Object c_i;
			try {
				// A reify failure is wrapped with the production name, child name "i", child count
				// 1 and index 0, so the trace shows which child broke.
				c_i = common.Reflection.reify(rules, new common.BaseTypeRep("silver:regex:concrete_syntax:RegexItem"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:regex:concrete_syntax:regexOnce", "i", 1, 0, e);
			}

			return new silver.regex.concrete_syntax.PregexOnce(c_i);
		}

		/**
		 * Reads children positionally; annos is not consulted, and a children array shorter than
		 * one element throws ArrayIndexOutOfBoundsException.
		 */
		public PregexOnce constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_i = children[counter];
			counter++;
			counter = 0;
			return new silver.regex.concrete_syntax.PregexOnce(c_i);
		}
		public String getName() {
			return "silver:regex:concrete_syntax:regexOnce";
		}
		public common.RTTIManager.Nonterminalton<NRegexRepetition> getNonterminalton() {
			return NRegexRepetition.nonterminalton;
		}

		public String getTypeUnparse() {
			return "top::RegexRepetition ::= i::RegexItem " ;
		}
		public int getChildCount() {
			return 1;
		}
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return PregexOnce.occurs_inh;
		}
		public String[] getChildTypes() {
			return PregexOnce.childTypes;
		}
		public common.Lazy[][] getChildInheritedAttributes() {
			return PregexOnce.childInheritedAttributes;
		}
	}

	@Override
	public common.RTTIManager.Prodleton<PregexOnce> getProdleton() { return PregexOnce.prodleton; }

	/**
	 * Singletons returned by getProdleton and used for generic construction; each instance points
	 * at the same objects.
	 */
	public static final common.RTTIManager.Prodleton<PregexOnce> prodleton = new Prodleton();
	public static final common.NodeFactory<NRegexRepetition> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NRegexRepetition> {
		public final NRegexRepetition invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Takes only children[0]; originCtx and annotations are ignored and the node is built
			// without an origin.
			return new PregexOnce(children[0]);
		}
		@Override public final common.AppTypeRep getType() {
			// Encodes the curried constructor type RegexItem -> RegexRepetition as a one-argument
			// FunctionTypeRep applied to the argument type and then the result type.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:regex:concrete_syntax:RegexItem")), new common.BaseTypeRep("silver:regex:concrete_syntax:RegexRepetition"));
		}
		public final String toString() { return "silver:regex:concrete_syntax:regexOnce"; }
	}
}
