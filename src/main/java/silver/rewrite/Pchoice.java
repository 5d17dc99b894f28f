/*
 * Builds a Strategy node that combines two strategies. Its result is the first child's result when
 * that is a just, and otherwise the second child's result. Both children receive the parent's term
 * inherited attribute unchanged, and pp prints the node as choice(s1, s2) from the children's own
 * pp. These equations live in static tables shared by every instance and are filled by
 * initProductionAttributeDefinitions. The node does not forward, so its attributes come from those
 * tables. The Prodleton and Factory build it from an AST with two Strategy children or from a
 * two-element array.
 */
package silver.rewrite;

/**
 * s1 if it succeeds, else s2 on the same term. Its equations appear nowhere in the first commit; they are written from its name and the
 * strategies that forward to it.
 */
public final class Pchoice extends NStrategy {
public static final int i_s1 = 0;
public static final int i_s2 = 1;
public static final String[] childTypes = { "silver:rewrite:Strategy", "silver:rewrite:Strategy" };
public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_choice;
public static final String[] occurs_local = new String[num_local_attrs];
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NStrategy.num_syn_attrs];
/**
 * Two rows, s1 then s2, each sized to the Strategy inherited attributes; only their term slots get
 * equations.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
static { childInheritedAttributes[0] = new common.Lazy[NStrategy.num_inh_attrs]; }
static { childInheritedAttributes[1] = new common.Lazy[NStrategy.num_inh_attrs]; }
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NStrategy.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = new int[] {-1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Both children are stored as given, possibly as thunks, and are replaced by their forced values
 * on first access through getChild_s1 or getChild_s2.
 */
private Object child_s1;
private Object child_s2;
public Pchoice(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_s1, final Object c_s2) {
	super(isUniqueInvocation);
	child_s1 = c_s1;
	child_s2 = c_s2;
}
public Pchoice(final silver.core.NOriginInfo origin, final Object c_s1, final Object c_s2) {
	this(origin, false, c_s1, c_s2);
}
public Pchoice(final boolean isUniqueInvocation, final Object c_s1, final Object c_s2) {
	this(null, isUniqueInvocation, c_s1, c_s2);
}
public Pchoice(final Object c_s1, final Object c_s2) {
	this((silver.core.NOriginInfo) null, c_s1, c_s2);
}
/**
 * Forces s1 and caches it back in child_s1; getChild_s2 does the same for s2.
 */
public final NStrategy getChild_s1() {
	final NStrategy result = (NStrategy) common.Util.demand(child_s1);
	child_s1 = result;
	return result;
}
public final NStrategy getChild_s2() {
	final NStrategy result = (NStrategy) common.Util.demand(child_s2);
	child_s2 = result;
	return result;
}
/**
 * Index 0 is s1 and 1 is s2; any other index yields null rather than an exception.
 */
public Object getChild(final int index) {
	switch(index) {
	case 0:
		return getChild_s1();
	case 1:
		return getChild_s2();
	default:
		return null;
	}
}
public Object getChildLazy(final int index) {
	switch(index) {
	case 0:
		return child_s1;
	case 1:
		return child_s2;
	default:
		return null;
	}
}
public common.Lazy getChildDecSite(final int index) {
	return null;
}
public final int getNumberOfChildren() {
	return 2;
}
public common.Lazy getSynthesized(final int index) {
	return synthesizedAttributes[index];
}
public common.Lazy[] getLocalInheritedAttributes(final int key) {
	return localInheritedAttributes[key];
}
public common.Lazy[] getChildInheritedAttributes(final int key) {
	return childInheritedAttributes[key];
}
@Override
public common.Node evalUndecorate(final common.DecoratedNode context) {
	// Rebuilds a plain node with both children taken lazily in undecorated form, in the same
	// order.
	return new Pchoice(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
}
@Override
public boolean hasForward() {
	// False here means evalForward is never a valid path; it throws an internal error instead.
	return false;
}
public common.Node evalForward(final common.DecoratedNode context) {
	throw new common.exceptions.SilverInternalError("Production silver:rewrite:choice erroneously claimed to forward");
}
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
public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}
public final String getNameOfLocalAttr(final int index) {
	return occurs_local[index];
}
public String getName() {
	return "silver:rewrite:choice";
}
@Override
public final common.TypeRep getType() {
	return new common.BaseTypeRep("silver:rewrite:Strategy");
}
static void initProductionAttributeDefinitions() {
	// The pretty print is a concatenation of five documents in this order: text "choice(", s1's
	// pp, text ", ", s2's pp, text ")", held in a cons list ending in nil. The children's pp
	// values are passed lazily, so each is computed only when the concatenation demands it. For
	// example, if s1 prints as a and s2 as b, the result is choice(a, b).
	synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_Strategy] = new common.Lazy() {
		public final Object eval(final common.DecoratedNode context) {
			return silver.langutil.pp.PppConcat.invoke(context.originCtx, new common.ConsCell(new silver.langutil.pp.Ptext(false, new common.StringCatter("choice(")), new common.ConsCell(context.childDecoratedSynthesizedLazy(i_s1, Init.silver_langutil_pp__ON__silver_rewrite_Strategy), new common.ConsCell(new silver.langutil.pp.Ptext(false, new common.StringCatter(", ")), new common.ConsCell(context.childDecoratedSynthesizedLazy(i_s2, Init.silver_langutil_pp__ON__silver_rewrite_Strategy), new common.ConsCell(new silver.langutil.pp.Ptext(false, new common.StringCatter(")")), common.ConsCell.nil))))));
		}
	};
	// s1 sees the parent's term exactly as inherited.
	childInheritedAttributes[i_s1][Init.silver_rewrite_term__ON__silver_rewrite_Strategy] = new common.Lazy() {
		public final Object eval(final common.DecoratedNode context) {
			return context.inherited(Init.silver_rewrite_term__ON__silver_rewrite_Strategy);
		}
	};
	// s2 also gets the parent's term, not anything s1 produced, so s2 runs on the original term
	// when s1 fails.
	childInheritedAttributes[i_s2][Init.silver_rewrite_term__ON__silver_rewrite_Strategy] = new common.Lazy() {
		public final Object eval(final common.DecoratedNode context) {
			return context.inherited(Init.silver_rewrite_term__ON__silver_rewrite_Strategy);
		}
	};
	// s1 is decorated and its result read strictly first. A Pjust result is returned unchanged,
	// and s2 is never decorated or evaluated. Any other value makes the node return s2's result,
	// whatever it is. For example, s1 giving just(t1) yields just(t1); s1 not giving a just and s2
	// giving just(t2) yields just(t2); if neither gives a just, the result is whatever s2 gave.
	synthesizedAttributes[Init.silver_rewrite_result__ON__silver_rewrite_Strategy] = new common.Lazy() {
		public final Object eval(final common.DecoratedNode context) {
			final Object r1 = context.childDecorated(i_s1).synthesized(Init.silver_rewrite_result__ON__silver_rewrite_Strategy);
			return r1 instanceof silver.core.Pjust ? r1 : context.childDecorated(i_s2).synthesized(Init.silver_rewrite_result__ON__silver_rewrite_Strategy);
		}
	};
}
public static final class Prodleton extends common.RTTIManager.Prodleton<Pchoice> {
	@Override
	public Pchoice reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
		assert(annotationNames.length == annotationASTs.length);
		final common.TypeRep givenType = new common.BaseTypeRep("silver:rewrite:Strategy");
		if (!common.TypeRep.unify(resultType, givenType)) {
			throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:choice AST.");
		}
		// Exactly two child ASTs are required; any other count throws before either child is
		// reified.
		if (childASTs.length != 2) {
			throw new common.exceptions.SilverError("Production silver:rewrite:choice expected 2 child(ren), but got " + childASTs.length + ".");
		}
		final String[] expectedAnnotationNames = new String[] {};
		if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new common.exceptions.SilverError("Production silver:rewrite:choice expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
		}
		Object c_s1 = null;
		try {
			// Children are reified in order at Strategy, so a failure in s1 is rethrown, tagged
			// with child name s1 and position 0, before s2 is attempted.
			c_s1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:rewrite:Strategy"), childASTs[0]);
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:rewrite:choice", "s1", 2, 0, e);
		}
		Object c_s2 = null;
		try {
			// A failure in s2 is tagged with child name s2 and position 1.
			c_s2 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:rewrite:Strategy"), childASTs[1]);
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:rewrite:choice", "s2", 2, 1, e);
		}
		return new Pchoice(c_s1, c_s2);
	}
	@Override
	public Pchoice constructDirect(final Object[] children, final Object[] annos) {
		// Takes children[0] and children[1] as s1 and s2 without a length check, and ignores
		// annos.
		return new Pchoice(children[0], children[1]);
	}
	public String getName() {
		return "silver:rewrite:choice";
	}
	public common.RTTIManager.Nonterminalton<NStrategy> getNonterminalton() {
		return NStrategy.nonterminalton;
	}
	public String getTypeUnparse() {
		// The signature as text, with the two Strategy children in declaration order.
		return "top::Strategy ::= s1::Strategy s2::Strategy ";
	}
	public int getChildCount() {
		return 2;
	}
	public int getAnnoCount() {
		return 0;
	}
	public String[] getOccursInh() {
		return Pchoice.occurs_inh;
	}
	public String[] getChildTypes() {
		return Pchoice.childTypes;
	}
	public common.Lazy[][] getChildInheritedAttributes() {
		return Pchoice.childInheritedAttributes;
	}
}
@Override
public common.RTTIManager.Prodleton<Pchoice> getProdleton() {
	return prodleton;
}
public static final common.RTTIManager.Prodleton<Pchoice> prodleton = new Prodleton();
public static final class Factory extends common.NodeFactory<NStrategy> {
	@Override
	public final NStrategy invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new Pchoice(children[0], children[1]);
	}
	@Override
	public final common.TypeRep getType() {
		// The type Strategy to Strategy to Strategy: the arity-2 function constructor applied to
		// each argument type in turn and then to the result type.
		return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("silver:rewrite:Strategy")), new common.BaseTypeRep("silver:rewrite:Strategy")), new common.BaseTypeRep("silver:rewrite:Strategy"));
	}
	@Override
	public final String toString() {
		return "silver:rewrite:choice";
	}
}
public static final common.NodeFactory<NStrategy> factory = new Factory();
}
