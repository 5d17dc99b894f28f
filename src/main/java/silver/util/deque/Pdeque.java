/*
 * Defines the deque production, a node of type Deque<a> with four children: an Integer, a list,
 * another Integer and a second list. The children are stored as given and unforced, and each
 * getter demands and caches its own. No attribute equations are installed, since
 * initProductionAttributeDefinitions is empty. The Prodleton reifies the four children from an
 * AST, with one shared type variable binding both lists to the result's element type. The Factory
 * builds the node from child values.
 */
package silver.util.deque;

/**
 * A deque as two lists with their lengths. Its equations appear nowhere in the first commit: it has its
 * children and registration only.
 */
public final class Pdeque extends NDeque {
/**
 * Child indices in constructor order: ln 0, l 1, rn 2, r 3.
 */
public static final int i_ln = 0;
public static final int i_l = 1;
public static final int i_rn = 2;
public static final int i_r = 3;
/**
 * One entry per child, all null; reify shows the children's types are Integer and lists.
 */
public static final String[] childTypes = { null, null, null, null };
public static final int num_local_attrs = Init.count_local__ON__silver_util_deque_deque;
public static final String[] occurs_local = new String[num_local_attrs];
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NDeque.num_syn_attrs];
/**
 * Four rows, one per child, none of them allocated here.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NDeque.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Each child field holds a thunk until its getter forces it and stores the value back.
 */
private Object child_ln;
private Object child_l;
private Object child_rn;
private Object child_r;
public Pdeque(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_ln, final Object c_l, final Object c_rn, final Object c_r) {
	super(isUniqueInvocation);
	child_ln = c_ln;
	child_l = c_l;
	child_rn = c_rn;
	child_r = c_r;
}
public Pdeque(final silver.core.NOriginInfo origin, final Object c_ln, final Object c_l, final Object c_rn, final Object c_r) {
	this(origin, false, c_ln, c_l, c_rn, c_r);
}
public Pdeque(final boolean isUniqueInvocation, final Object c_ln, final Object c_l, final Object c_rn, final Object c_r) {
	this(null, isUniqueInvocation, c_ln, c_l, c_rn, c_r);
}
public Pdeque(final Object c_ln, final Object c_l, final Object c_rn, final Object c_r) {
	this((silver.core.NOriginInfo) null, c_ln, c_l, c_rn, c_r);
}
public final Integer getChild_ln() {
	// The cast expects a boxed Integer; any other forced value throws ClassCastException.
	final Integer result = (Integer) common.Util.demand(child_ln);
	child_ln = result;
	return result;
}
public final common.ConsCell getChild_l() {
	final common.ConsCell result = (common.ConsCell) common.Util.demand(child_l);
	child_l = result;
	return result;
}
public final Integer getChild_rn() {
	final Integer result = (Integer) common.Util.demand(child_rn);
	child_rn = result;
	return result;
}
public final common.ConsCell getChild_r() {
	final common.ConsCell result = (common.ConsCell) common.Util.demand(child_r);
	child_r = result;
	return result;
}
/**
 * Indices outside 0 to 3 give null rather than an exception.
 */
public Object getChild(final int index) {
	switch(index) {
	case 0:
		return getChild_ln();
	case 1:
		return getChild_l();
	case 2:
		return getChild_rn();
	case 3:
		return getChild_r();
	default:
		return null;
	}
}
public Object getChildLazy(final int index) {
	switch(index) {
	case 0:
		return child_ln;
	case 1:
		return child_l;
	case 2:
		return child_rn;
	case 3:
		return child_r;
	default:
		return null;
	}
}
public common.Lazy getChildDecSite(final int index) {
	return null;
}
public final int getNumberOfChildren() {
	return 4;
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
	// Copies the four children unforced from the decorated node.
	return new Pdeque(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), context.childUndecoratedLazy(2), context.childUndecoratedLazy(3));
}
@Override
public boolean hasForward() {
	return false;
}
public common.Node evalForward(final common.DecoratedNode context) {
	throw new common.exceptions.SilverInternalError("Production silver:util:deque:deque erroneously claimed to forward");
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
	return "silver:util:deque:deque";
}
@Override
public final common.TypeRep getType() {
	// A new type variable on each call, so each result stands for Deque of a fresh a.
	final common.VarTypeRep a = new common.VarTypeRep();
	return new common.AppTypeRep(new common.BaseTypeRep("silver:util:deque:Deque"), a);
}
/**
 * Empty: the production has no synthesized or local equations, so its attribute arrays keep their
 * null entries.
 */
static void initProductionAttributeDefinitions() {
}
public static final class Prodleton extends common.RTTIManager.Prodleton<Pdeque> {
	@Override
	public Pdeque reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
		assert(annotationNames.length == annotationASTs.length);
		// One variable a is shared by the result type and both list children. After unify, the
		// lists must hold the same element type as the Deque being built.
		final common.VarTypeRep a = new common.VarTypeRep();
		final common.TypeRep givenType = new common.AppTypeRep(new common.BaseTypeRep("silver:util:deque:Deque"), a);
		if (!common.TypeRep.unify(resultType, givenType)) {
			throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:util:deque:deque AST.");
		}
		// The count is checked before childASTs is indexed, so indices 0 to 3 below are in range.
		if (childASTs.length != 4) {
			throw new common.exceptions.SilverError("Production silver:util:deque:deque expected 4 child(ren), but got " + childASTs.length + ".");
		}
		final String[] expectedAnnotationNames = new String[] {};
		if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new common.exceptions.SilverError("Production silver:util:deque:deque expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
		}
		// Children are reified in order, and the first failure stops the rest. It reports that
		// child's name and index, for example r with index 3.
		Object c_ln = null;
		try {
			c_ln = common.Reflection.reify(rules, new common.BaseTypeRep("Integer"), childASTs[0]);
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:util:deque:deque", "ln", 4, 0, e);
		}
		Object c_l = null;
		try {
			c_l = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), a), childASTs[1]);
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:util:deque:deque", "l", 4, 1, e);
		}
		Object c_rn = null;
		try {
			c_rn = common.Reflection.reify(rules, new common.BaseTypeRep("Integer"), childASTs[2]);
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:util:deque:deque", "rn", 4, 2, e);
		}
		Object c_r = null;
		try {
			c_r = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), a), childASTs[3]);
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:util:deque:deque", "r", 4, 3, e);
		}
		return new Pdeque(c_ln, c_l, c_rn, c_r);
	}
	@Override
	public Pdeque constructDirect(final Object[] children, final Object[] annos) {
		// children must hold at least four entries, in constructor order.
		return new Pdeque(children[0], children[1], children[2], children[3]);
	}
	public String getName() {
		return "silver:util:deque:deque";
	}
	public common.RTTIManager.Nonterminalton<NDeque> getNonterminalton() {
		return NDeque.nonterminalton;
	}
	public String getTypeUnparse() {
		return "top::Deque<a> ::= ln::Integer l::[a] rn::Integer r::[a] ";
	}
	public int getChildCount() {
		return 4;
	}
	public int getAnnoCount() {
		return 0;
	}
	public String[] getOccursInh() {
		return Pdeque.occurs_inh;
	}
	public String[] getChildTypes() {
		return Pdeque.childTypes;
	}
	public common.Lazy[][] getChildInheritedAttributes() {
		return Pdeque.childInheritedAttributes;
	}
}
@Override
public common.RTTIManager.Prodleton<Pdeque> getProdleton() {
	return prodleton;
}
public static final common.RTTIManager.Prodleton<Pdeque> prodleton = new Prodleton();
public static final class Factory extends common.NodeFactory<NDeque> {
	@Override
	public final NDeque invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Ignores originCtx and annotations; only the four children are used.
		return new Pdeque(children[0], children[1], children[2], children[3]);
	}
	@Override
	public final common.TypeRep getType() {
		final common.VarTypeRep a = new common.VarTypeRep();
		// Curried type of arity 4: Integer, then [a], then Integer, then [a], giving Deque<a>.
		// Each AppTypeRep applies the function type built so far to the next argument.
		return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[0]), new common.BaseTypeRep("Integer")), new common.AppTypeRep(new common.BaseTypeRep("[]"), a)), new common.BaseTypeRep("Integer")), new common.AppTypeRep(new common.BaseTypeRep("[]"), a)), new common.AppTypeRep(new common.BaseTypeRep("silver:util:deque:Deque"), a));
	}
	@Override
	public final String toString() {
		return "silver:util:deque:deque";
	}
}
public static final common.NodeFactory<NDeque> factory = new Factory();
}
