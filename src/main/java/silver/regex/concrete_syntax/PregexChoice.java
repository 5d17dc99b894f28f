package silver.regex.concrete_syntax;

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
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.regex.Palt;

public final class PregexChoice extends NRegex {
	// Constructor for use in the translation
	public PregexChoice(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object c_bar, final Object c_t) {
		super(isUniqueInvocation);
		this.child_h = c_h;
		this.child_bar = c_bar;
		this.child_t = c_t;
	}

	// Constructor for use in Java (not a unique invocation)
	public PregexChoice(final NOriginInfo origin, final Object c_h, final Object c_bar, final Object c_t) {
		this(origin, false, c_h, c_bar, c_t);
	}

	public PregexChoice(final boolean isUniqueInvocation, final Object c_h, final Object c_bar, final Object c_t) {
		this(null, isUniqueInvocation, c_h, c_bar, c_t);
	}

	// Constructor for use in Java (null origin, not a unique invocation)
	public PregexChoice(final Object c_h, final Object c_bar, final Object c_t) {
		this(null, c_h, c_bar, c_t);
	}

	// Child indices
	public static final int i_h = 0;
	/**
	 * The terminal child keeps the index name _G_1 while its field is child_bar; reify error
	 * traces and getChild__G_1 use the _G_1 form.
	 */
	public static final int i__G_1 = 1;
	public static final int i_t = 2;

	private Object child_h;

	/**
	 * Demands the child and stores the forced value back, so later calls return the same object
	 * without re-evaluating; the cast fails if the child does not evaluate to an NRegexSeq.
	 */
	public final NRegexSeq getChild_h() {
		NRegexSeq result = (NRegexSeq) Util.demand(child_h);
		child_h = result;
		return result;
	}

	private Object child_bar;

	/**
	 * Same demand-and-cache rule as getChild_h; the child is the '|' terminal, exposed under the
	 * index name _G_1 rather than its field name.
	 */
	public final TChoice_t getChild__G_1() {
		TChoice_t result = (TChoice_t) Util.demand(child_bar);
		child_bar = result;
		return result;
	}

	private Object child_t;

	public final NRegex getChild_t() {
		NRegex result = (NRegex) Util.demand(child_t);
		child_t = result;
		return result;
	}

	/**
	 * Access a child by its index.
	 *
	 * @param i  Index of the child to access
	 * @return  The child at that index, or null if the index is invalid.
	 */
	@Override
	public Object getChild(final int i) {
		// Indices match i_h, i__G_1 and i_t; getChildLazy returns the same slots without forcing
		// them.
		switch (i) {
			case 0: return getChild_h();
			case 1: return getChild__G_1();
			case 2: return getChild_t();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
			case 0: return child_h;
			case 1: return child_bar;
			case 2: return child_t;
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 3;
	}

	/** The number of local attributes this node has.  Used to size {@link #localAttributes} and {@link #localDecSites}. */
	public static final int num_local_attrs = Init.count_local__ON__silver_regex_concrete_syntax_regexChoice;

	/** References to the local attributes for this production ({@link #num_local_attrs} in number). */
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

	/** The decoration site of each local attribute ({@link #num_local_attrs} in number). */
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

	@Override
	public Lazy getLocal(final int i) {
		return localAttributes[i];
	}

	@Override
	public Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	/**
	 * Null for the '|' terminal, which has no nonterminal type entry.
	 */
	public static final String[] childTypes = new String[]{"silver:regex:concrete_syntax:RegexSeq", null, "silver:regex:concrete_syntax:Regex"};

	// Runtime type information for this production
	public static final RTTIManager.Prodleton<PregexChoice> prodleton = new Prodleton();

	/** Names of the local attributes of this production. */
	public static final String[] occurs_local = new String[num_local_attrs];

	/** The RHS of equations for synthesized attributes on {@code silver:regex:concrete_syntax:regexChoice}, entered by {@link #initProductionAttributeDefinitions()}. */
	public static final Lazy[] synthesizedAttributes = new Lazy[NRegex.num_syn_attrs];

	/** The RHS of equations for inherited attributes on the local attributes of {@code silver:regex:concrete_syntax:regexChoice}.  Indexed by [local index][inherited index]. */
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	/** The RHS of equations for inherited attributes on children of {@code silver:regex:concrete_syntax:regexChoice}.  Indexed by [child index][inherited index]. */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	static {
		// Only the nonterminal children h and t get inherited-attribute slots; index i__G_1 stays
		// null because the terminal child has none.
		childInheritedAttributes[i_h] = new Lazy[NRegexSeq.num_inh_attrs];
		childInheritedAttributes[i_t] = new Lazy[NRegex.num_inh_attrs];
	}

	/** The RHS of equations for inherited attributes on the forward of {@code silver:regex:concrete_syntax:regexChoice}. */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NRegex.num_inh_attrs];

	/** Whether each local is a forward equation or not. */
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/** Array of context types for inherited attributes of each children. */
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};

	/** Array of context types for inherited attributes of each local. */
	public static final int[] localInhContextTypeVars = new int[PregexChoice.num_local_attrs];

	// Enters the equations of this production's synthesized attributes
	static void initProductionAttributeDefinitions() {
		// Slot indices come from Init, so this method must run after those constants are set and
		// before any node is evaluated.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_regex_concrete_syntax_Regex] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Unparse is h's unparse followed by "|" and t's unparse; e.g. "a" and "b" give
				// "a|b". The right operand is wrapped in a Thunk so t is only unparsed when append
				// demands it.
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(i_h, Init.silver_langutil_unparse__ON__silver_regex_concrete_syntax_RegexSeq), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter("|"), context.childDecoratedSynthesizedLazy(i_t, Init.silver_langutil_unparse__ON__silver_regex_concrete_syntax_Regex) }, null); } }) }, null);
			}
		};

		synthesizedAttributes[Init.silver_langutil_ast__ON__silver_regex_concrete_syntax_Regex] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Builds the alternation AST from the children's ast attributes only; the '|'
				// terminal child carries no data into the result.
				return new Palt(false, context.childDecoratedSynthesizedLazy(i_h, Init.silver_langutil_ast__ON__silver_regex_concrete_syntax_RegexSeq), context.childDecoratedSynthesizedLazy(i_t, Init.silver_langutil_ast__ON__silver_regex_concrete_syntax_Regex));
			}
		};
	}

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// The '|' terminal child is reused as stored rather than undecorated, since only the
		// nonterminal children h and t are rebuilt from the decorated context.
		return new PregexChoice((Object) context.childUndecoratedLazy(i_h), this.child_bar, (Object) context.childUndecoratedLazy(i_t));
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		// This production does not forward, so this should never be invoked.
		throw new SilverInternalError("Production silver:regex:concrete_syntax:regexChoice erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(int i) {
		return localIsForward[i];
	}

	@Override
	public String getName() {
		return "silver:regex:concrete_syntax:regexChoice";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:regex:concrete_syntax:Regex");
	}

	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int index) {
		return localInheritedAttributes[index];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int index) {
		return childInheritedAttributes[index];
	}

	@Override
	public Lazy getChildDecSite(int i) {
		switch(i) {
			// Every index returns null, so no child here has a decoration site.
			default: return null;
		}
	}

	public static final class Prodleton extends RTTIManager.Prodleton<PregexChoice> {
		@Override
		public PregexChoice reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			// Annotation names and values are paired by position, so the two arrays must be the
			// same length.
			assert (annotationNames.length == annotationASTs.length);
			TypeRep givenType = new BaseTypeRep("silver:regex:concrete_syntax:Regex");
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " +
						givenType.toString() + " production silver:regex:concrete_syntax:regexChoice AST.");
			if (childASTs.length != 3) {
				throw new SilverError("Production silver:regex:concrete_syntax:regexChoice expected 3 child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotationNames = new String[0];
			// This production has no annotations; any supplied annotation name is rejected.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:regex:concrete_syntax:regexChoice expected " +
						Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			// Children are reified in order h, '|', t. A failure is rethrown naming the child and
			// its position out of 3, so the trace shows which child AST was bad.
			Object c_h = null;
			Object c_bar;
			try {
				c_h = Reflection.reify(rules, new BaseTypeRep("silver:regex:concrete_syntax:RegexSeq"), childASTs[0]);
				// Initialising c_bar and c_t inside the earlier try blocks gives them a definite
				// value before the next step, and each try only needs to catch its own child's
				// failure.
				c_bar = null;
			} catch (SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:regex:concrete_syntax:regexChoice", "h", 3, 0, e);
			}
			Object c_t;
			try {
				c_bar = Reflection.reify(rules, new BaseTypeRep("silver:regex:concrete_syntax:Choice_t"), childASTs[1]);
				c_t = null;
			} catch (SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:regex:concrete_syntax:regexChoice", "_G_1", 3, 1, e);
			}
			try {
				c_t = Reflection.reify(rules, new BaseTypeRep("silver:regex:concrete_syntax:Regex"), childASTs[2]);
			} catch (SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:regex:concrete_syntax:regexChoice", "t", 3, 2, e);
			}
			return new PregexChoice(c_h, c_bar, c_t);
		}

		@Override
		public PregexChoice constructDirect(final Object[] childValues, final Object[] annotationValues) {
			// Reads children positionally in the order h, '|', t; childValues must hold at least
			// three entries. The final reset of c has no effect on the result.
			int c = 0;
			Object c_h = childValues[c];
			c++;
			Object c_bar = childValues[c];
			c++;
			Object c_t = childValues[c];
			c++;
			c = 0;
			return new PregexChoice(c_h, c_bar, c_t);
		}

		@Override
		public String getName() {
			return "silver:regex:concrete_syntax:regexChoice";
		}

		@Override
		public RTTIManager.Nonterminalton<silver.regex.concrete_syntax.NRegex> getNonterminalton() {
			return silver.regex.concrete_syntax.NRegex.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "top::Regex ::= h::RegexSeq '|' t::Regex ";
		}

		@Override
		public int getChildCount() {
			return 3;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}

		@Override
		public String[] getOccursInh() {
			return PregexChoice.occurs_inh;
		}

		@Override
		public String[] getChildTypes() {
			return PregexChoice.childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return PregexChoice.childInheritedAttributes;
		}

	}

	@Override
	public RTTIManager.Prodleton<PregexChoice> getProdleton() {
		return prodleton;
	}

	/** Node factory for building new instances of production silver:regex:concrete_syntax:regexChoice */
	public static final NodeFactory<NRegex> factory = new Factory();

	/** Node factory for building new instances of production silver:regex:concrete_syntax:regexChoice, but as a regular function value */
	public static final class Factory extends NodeFactory<NRegex> {
		@Override
		public final NRegex invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Children are taken by position in the order h, '|', t, and annotations are ignored;
			// the originCtx is not passed on, so nodes built here get a null origin.
			return new PregexChoice(children[0], children[1], children[2]);
		}

		@Override
		public final AppTypeRep getType() {
			// The curried type reads RegexSeq -> Choice_t -> Regex -> Regex: three arguments, no
			// annotations, producing a Regex.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("silver:regex:concrete_syntax:RegexSeq")), new BaseTypeRep("silver:regex:concrete_syntax:Choice_t")), new BaseTypeRep("silver:regex:concrete_syntax:Regex")), new BaseTypeRep("silver:regex:concrete_syntax:Regex"));
		}

		@Override
		public final String toString() {
			return "silver:regex:concrete_syntax:regexChoice";
		}
	}
}
