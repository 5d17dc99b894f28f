/*
 * A regex sequence node with exactly one repetition child, used by the attribute-grammar runtime
 * to build and evaluate regex syntax trees. The child is stored unevaluated and is forced and
 * cached on first typed access. Static arrays sized from Init counts and inherited constants hold
 * attribute definitions that every instance shares. initProductionAttributeDefinitions fills the
 * unparse and ast slots of those arrays by copying each value from the child. The nested Prodleton
 * rebuilds a node from an AST after checking its type, child count and annotations, and Factory
 * builds one straight from a children array.
 */
package silver.regex.concrete_syntax;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PregexSeqOne extends silver.regex.concrete_syntax.NRegexSeq {

	/**
	 * Index of the single child t; it matches case 0 in getChild and position 0 in childTypes.
	 */
	public static final int i_t = 0;
	public static final String[] childTypes = {"silver:regex:concrete_syntax:RegexRepetition"};

	
	/**
	 * Count of local attributes taken from Init; every local array below has this length, so they
	 * are all empty when the count is zero.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_regex_concrete_syntax_regexSeqOne;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by all instances and indexed by synthesized-attribute key; a slot stays null unless
	 * initProductionAttributeDefinitions assigns it.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row per child; the static block sizes row 0 to the number of inherited attributes on
	 * RegexRepetition.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	
	static {
		childInheritedAttributes[0] = new common.Lazy[silver.regex.concrete_syntax.NRegexRepetition.num_inh_attrs];
		
		
	}
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	
	
	
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	
	public static final int[] childInhContextTypeVars = new int[] {
		-1
	};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];


	/**
	 * Holds either an unevaluated thunk or, once getChild_t has run, the demanded RegexRepetition,
	 * which is why it is typed Object.
	 */
	private Object child_t;


	/**
	 * origin is accepted but not stored; only isUniqueInvocation reaches the superclass.
	 */
	public PregexSeqOne(final NOriginInfo origin, final boolean isUniqueInvocation, final Object  child) {
		super(isUniqueInvocation);
		
		this.child_t = child;
	}
	public PregexSeqOne(final NOriginInfo origin, final Object  child) {
		this(origin, false, child);
	}
	public PregexSeqOne(final boolean isUniqueInvocation, final Object  child) {
		this(null, isUniqueInvocation, child);
	}

	public PregexSeqOne(final Object  child) {
		this(null, child);
	}

	@SuppressWarnings("unchecked")
	public final silver.regex.concrete_syntax.NRegexRepetition getChild_t() {
		// Util.demand forces the value, and writing it back replaces the thunk so later calls skip
		// the forcing; the cast throws ClassCastException if the value is not an NRegexRepetition.
		final silver.regex.concrete_syntax.NRegexRepetition result = (silver.regex.concrete_syntax.NRegexRepetition) common.Util.demand(child_t);
		child_t = result;
		return result;
	}


	/**
	 * Any index other than 0 yields null rather than throwing.
	 */
	@Override public Object getChild(final int i) {
		switch (i) {
			case 0: return getChild_t();
			default: return null;
		}
	}

	/**
	 * Returns the field without forcing it, so the result may be a thunk or an already-demanded
	 * node depending on whether getChild_t has run.
	 */
	@Override public Object getChildLazy(final int i) {
		switch (i) {
			case 0: return child_t;
			default: return null;
		}
	}

	/**
	 * The child has no declaration-site entry, so every index returns null.
	 */
	@Override public common.Lazy getChildDecSite(final int i) {
		switch(i) {
			default: return null;
		}
	}
	@Override public final int getNumberOfChildren() {
		return 1;
	}
	/**
	 * key indexes the shared static array directly; a key outside num_syn_attrs throws
	 * ArrayIndexOutOfBoundsException.
	 */
	@Override public common.Lazy getSynthesized(final int key) {
		return synthesizedAttributes[key];
	}
	@Override public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	@Override public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Builds a fresh node from the context's undecorated child 0, dropping the origin and the
	 * unique-invocation flag.
	 */
	@Override public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PregexSeqOne(context.childUndecoratedLazy(0));
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		// Reached only if a caller ignores hasForward returning false.
		throw new common.exceptions.SilverInternalError("Production silver:regex:concrete_syntax:regexSeqOne erroneously claimed to forward");
	}

	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	
	

	public final int getNumberOfLocalAttrs(){
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	@Override
	public String getName() {
		return "silver:regex:concrete_syntax:regexSeqOne";
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:regex:concrete_syntax:RegexSeq");
	}

	public static final common.RTTIManager.Prodleton<PregexSeqOne> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<silver.regex.concrete_syntax.PregexSeqOne> {
		public Prodleton() { }

		@Override
		public PregexSeqOne reify(NAST origAST, common.ConsCell rules, common.TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			// Checked only when assertions are enabled with -ea.
			assert annotationNames.length == annotationASTs.length;

			common.TypeRep givenType = new common.BaseTypeRep("silver:regex:concrete_syntax:RegexSeq");

			// Reification fails unless the requested type unifies with RegexSeq, the only type
			// this production builds.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:regex:concrete_syntax:regexSeqOne AST.");
			}

			if (childASTs.length != 1) throw new common.exceptions.SilverError("Production silver:regex:concrete_syntax:regexSeqOne expected 1 child(ren), but got " + childASTs.length + ".");

			// The production takes no annotations, so only an empty annotationNames array passes
			// Arrays.equals.
			final String[] expectedAnnotationNames = new String[]{};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production " + "silver:regex:concrete_syntax:regexSeqOne" + " expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");

				Object child = null;
			// The child AST is reified as a RegexRepetition. A failure is rethrown tagged with the
			// production name, the child name t, the child count 1 and the index 0, so the trace
			// points at this child.
			try {
				child = common.Reflection.reify(rules, new common.BaseTypeRep("silver:regex:concrete_syntax:RegexRepetition"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:regex:concrete_syntax:regexSeqOne", "t", 1, 0, e);
			}


			return new PregexSeqOne(child);
		}

		@Override
		public PregexSeqOne constructDirect(final Object[] children, final Object[] annos) {
			// c walks the children array; only the first element is read, and annos is ignored.
			int c = 0;
			final Object child = children[c++];
			c = 0;
			
			
			return new PregexSeqOne(child);
		}

		@Override
		public String getName() {
			return "silver:regex:concrete_syntax:regexSeqOne";
		}

		@Override
		public common.RTTIManager.Nonterminalton<silver.regex.concrete_syntax.NRegexSeq> getNonterminalton() {
			return silver.regex.concrete_syntax.NRegexSeq.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "top::RegexSeq ::= t::RegexRepetition ";
		}

		@Override
		public int getChildCount() {
			return 1;
		}
		@Override
		public int getAnnoCount() {
			return 0;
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
		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
		
	}

	@Override
	public common.RTTIManager.Prodleton<silver.regex.concrete_syntax.PregexSeqOne> getProdleton() {
		return prodleton;
	}

	public static final common.NodeFactory<silver.regex.concrete_syntax.NRegexSeq> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.regex.concrete_syntax.NRegexSeq> {
		public Factory() {}
		
		@Override
		public final silver.regex.concrete_syntax.NRegexSeq invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// originCtx and annotations are ignored; only children[0] is used, and it is passed on
			// without being forced.
			return new silver.regex.concrete_syntax.PregexSeqOne(children[0]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// Describes the constructor as a function from RegexRepetition to RegexSeq: a
			// one-argument function type with no named parameters, applied first to the argument
			// type and then to the result type.
			return new common.AppTypeRep(
				new common.AppTypeRep(
					new common.FunctionTypeRep(1, 
						new String[]{}
					),
					new common.BaseTypeRep("silver:regex:concrete_syntax:RegexRepetition")
				),
				new common.BaseTypeRep("silver:regex:concrete_syntax:RegexSeq")
			);
		}

		@Override public final String toString() { return "silver:regex:concrete_syntax:regexSeqOne"; }
	}

	/**
	 * Until this runs, getSynthesized returns null for the unparse and ast keys.
	 */
	static void initProductionAttributeDefinitions() {
		// A sequence of one item unparses exactly as that item, so the value is read from
		// decorated child 0's RegexRepetition unparse attribute.
		synthesizedAttributes[silver.regex.concrete_syntax.Init.silver_langutil_unparse__ON__silver_regex_concrete_syntax_RegexSeq] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return (((common.DecoratedNode)(context.childDecorated(0))).synthesized(silver.regex.concrete_syntax.Init.silver_langutil_unparse__ON__silver_regex_concrete_syntax_RegexRepetition));
		}};

		
		// Likewise, the ast of this node is the ast computed by the decorated repetition child,
		// with no wrapping added.
		synthesizedAttributes[silver.regex.concrete_syntax.Init.silver_langutil_ast__ON__silver_regex_concrete_syntax_RegexSeq] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return (((common.DecoratedNode)(context.childDecorated(0))).synthesized(silver.regex.concrete_syntax.Init.silver_langutil_ast__ON__silver_regex_concrete_syntax_RegexRepetition));
		}};
	}
}
