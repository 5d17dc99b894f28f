/*
 * Defines the Silver production for a regex item followed by the '?' token, meaning zero or one
 * occurrence. Like the plain once-repetition, it stores its children lazily: the item and the
 * token. Each getter demands its child and caches the forced value back into the field.
 * initProductionAttributeDefinitions gives the unparse the item's text with "?" appended. It
 * builds the ast as a silver.regex.Popt over the item's ast, with both child values passed lazily.
 * The Prodleton reifies both children from a generic AST after checking the type, the count of two
 * children and the absence of annotations, while Factory builds from a two-element array.
 */
package silver.regex.concrete_syntax;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PregexOptional extends NRegexRepetition  {
	public static final int i_i = 0;
	public static final int i__G_0 = 1;
	/**
	 * Position 0 is the item's type name. Position 1, the '?' token child, has null here instead
	 * of a type name.
	 */
	public static final String[] childTypes = new String[] {"silver:regex:concrete_syntax:RegexItem", null};

	public static final int num_local_attrs = Init.count_local__ON__silver_regex_concrete_syntax_regexOptional;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs] ;
	/**
	 * Two rows, one per child, but the static block allocates only row 0. Row 1 stays null, so
	 * getChildInheritedAttributes(1) returns null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		childInheritedAttributes[0] = new common.Lazy[NRegexItem.num_inh_attrs];
	}

	private Object child_i;
	/**
	 * Holds the '?' token child, lazily at first and then as the forced TOptional_t once
	 * getChild__G_0 runs.
	 */
	private Object child_optional;

	public PregexOptional(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_i, final Object c_optional) {
		super(isUniqueInvocation);
		this.child_i = c_i;
		this.child_optional = c_optional;
	}
	public PregexOptional(final NOriginInfo origin, final Object c_i, final Object c_optional) { this(origin, false, c_i, c_optional); }
	public PregexOptional(final boolean isUniqueInvocation, final Object c_i, final Object c_optional) { this(null, isUniqueInvocation, c_i, c_optional); }
	public PregexOptional(final Object c_i, final Object c_optional) { this(null, c_i, c_optional); }

	public final silver.regex.concrete_syntax.NRegexItem getChild_i() {
		final silver.regex.concrete_syntax.NRegexItem result = (silver.regex.concrete_syntax.NRegexItem) common.Util.demand(this.child_i);
		this.child_i = result;
		return result;
	}

	/**
	 * Forces the token child and caches it; the cast throws ClassCastException if the stored value
	 * is not a TOptional_t.
	 */
	public final silver.regex.concrete_syntax.TOptional_t getChild__G_0() {
		final silver.regex.concrete_syntax.TOptional_t result = (silver.regex.concrete_syntax.TOptional_t) common.Util.demand(this.child_optional);
		this.child_optional = result;
		return result;
	}

	public Object getChild(final int index) {
		switch (index) {
		case 0: {
			return this.getChild_i();
		}
		case 1: {
			return this.getChild__G_0();
		}
		default:
			return null;
		}
	}

	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: {
			return this.child_i;
		}
		case 1: {
			return this.child_optional;
		}
		default:
			return null;
		}
	}

	/**
	 * Neither child has a declaration site, so every index returns null.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch (index) {
		default:
			return null;
		}
	}

	public final int getNumberOfChildren() { return 2; }

	public common.Lazy getSynthesized(final int index) {
		return PregexOptional.synthesizedAttributes[index];
	}

	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return PregexOptional.localInheritedAttributes[key];
	}

	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return PregexOptional.childInheritedAttributes[key];
	}

	@Override
	public common.Node evalUndecorate(common.DecoratedNode context) {
		// Only child 0 is taken from the context as undecorated, while the token child is reused
		// exactly as stored in this node's field, forced or not.
		return new PregexOptional(context.childUndecoratedLazy(0), this.child_optional);
	}
	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:regex:concrete_syntax:regexOptional erroneously claimed to forward");
	}

	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	public common.Lazy getLocal(final int key) {
		return PregexOptional.localAttributes[key];
	}
	public common.Lazy getLocalDecSite(final int key) {
		return PregexOptional.localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return PregexOptional.num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return PregexOptional.occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:regex:concrete_syntax:regexOptional";
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:regex:concrete_syntax:RegexRepetition");
	}

	static void initProductionAttributeDefinitions() {
		PregexOptional.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_regex_concrete_syntax_RegexRepetition] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// Appends "?" to the item's unparse through the String semigroup's append. The
				// item's unparse is passed lazily, so it is computed only when append needs it.
				// For an item unparsing as "ab", the result is "ab?".
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_regex_concrete_syntax_RegexItem), new common.StringCatter("?")},null);
			}
		};
		PregexOptional.synthesizedAttributes[Init.silver_langutil_ast__ON__silver_regex_concrete_syntax_RegexRepetition] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// Wraps the item's ast, passed lazily, in a silver.regex.Popt node built with
				// false as its first argument.
				return new silver.regex.Popt(false, context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_ast__ON__silver_regex_concrete_syntax_RegexItem));
			}
		};
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<silver.regex.concrete_syntax.PregexOptional> {
		/**
		 * Performs the same checks as the once production but expects two child ASTs, and it
		 * reifies the token child as Optional_t after the item.
		 */
		public PregexOptional reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;

			// Given the result type, the substitution, etc, we can determine what the types of our NAST's children (should) be
			// First, unify types to learn the type variable substitution for the type of this (unique!) production
			final common.TypeRep givenType = new common.BaseTypeRep("silver:regex:concrete_syntax:RegexRepetition");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:regex:concrete_syntax:regexOptional AST.");
			}

			// Second, make sure the correct number of children for this particular AST
			if (childASTs.length != 2) {
				throw new common.exceptions.SilverError("Production silver:regex:concrete_syntax:regexOptional expected " + "2" + " child(ren), but got " + childASTs.length + ".");
			}

			// Third, check to make sure we have the correct set of annotations
			final String[] expectedAnnotationNames = new String[] {};
			// The expected list is empty, so any annotation at all is rejected, and the message
			// names what was found.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:regex:concrete_syntax:regexOptional expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}

			// At this point, we create the child Lazy objects:
			final Object c_i;
			try {
				c_i = common.Reflection.reify(rules, new common.BaseTypeRep("silver:regex:concrete_syntax:RegexItem"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				// The failure is tagged with child "i", a count of 2 and index 0, so a broken item
				// can be told apart from a broken token.
				throw new common.exceptions.ChildReifyTraceException("silver:regex:concrete_syntax:regexOptional", "i", 2, 0, e);
			}
			// The value is always assigned by the try below or the method exits by throwing, so
			// the null never reaches the constructor.
			Object c_optional = null;
			try {
				c_optional = common.Reflection.reify(rules, new common.BaseTypeRep("silver:regex:concrete_syntax:Optional_t"), childASTs[1]);
			} catch (common.exceptions.SilverException e) {
				// Token reify failures are tagged with the child name "_G_0" and index 1.
				throw new common.exceptions.ChildReifyTraceException("silver:regex:concrete_syntax:regexOptional", "_G_0", 2, 1, e);
			}

			return new silver.regex.concrete_syntax.PregexOptional(c_i, c_optional);
		}

		/**
		 * Reads the item and then the token from consecutive positions; annos is ignored, and an
		 * array with fewer than two elements throws ArrayIndexOutOfBoundsException.
		 */
		public PregexOptional constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_i = children[counter];
			counter++;
			final Object c_optional = children[counter];
			counter++;
			counter = 0;
			return new silver.regex.concrete_syntax.PregexOptional(c_i, c_optional);
		}
		public String getName() {
			return "silver:regex:concrete_syntax:regexOptional";
		}
		public common.RTTIManager.Nonterminalton<NRegexRepetition> getNonterminalton() {
			return NRegexRepetition.nonterminalton;
		}

		public String getTypeUnparse() {
			return "top::RegexRepetition ::= i::RegexItem '?' " ;
		}
		public int getChildCount() {
			return 2;
		}
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return PregexOptional.occurs_inh;
		}
		public String[] getChildTypes() {
			return PregexOptional.childTypes;
		}
		public common.Lazy[][] getChildInheritedAttributes() {
			return PregexOptional.childInheritedAttributes;
		}
	}

	@Override
	public common.RTTIManager.Prodleton<PregexOptional> getProdleton() { return PregexOptional.prodleton; }

	/**
	 * Shared singletons that getProdleton and generic construction hand out, one of each per
	 * class.
	 */
	public static final common.RTTIManager.Prodleton<PregexOptional> prodleton = new Prodleton();
	public static final common.NodeFactory<NRegexRepetition> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NRegexRepetition> {
		public final NRegexRepetition invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Takes the item from children[0] and the token from children[1]; originCtx and
			// annotations are ignored.
			return new PregexOptional(children[0], children[1]);
		}
		@Override public final common.AppTypeRep getType() {
			// Curried two-argument constructor type: a FunctionTypeRep of arity 2 is applied to
			// RegexItem, then to Optional_t, then to the result RegexRepetition.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("silver:regex:concrete_syntax:RegexItem")), new common.BaseTypeRep("silver:regex:concrete_syntax:Optional_t")), new common.BaseTypeRep("silver:regex:concrete_syntax:RegexRepetition"));
		}
		public final String toString() { return "silver:regex:concrete_syntax:regexOptional"; }
	}
}
