/*
 * Defines the rewrite strategy production that applies its one child strategy to each immediate
 * child of an AST term. Its result equation demands the term and reads its children through
 * astChildren and listOf. It runs the strategy on each child through applyStrategy. When any run
 * gives a just, it builds the tree back with rebuild, asts and make. The Prodleton and Factory let
 * the runtime create the node from an AST or from child values. initProductionAttributeDefinitions
 * fills the synthesizedAttributes slots that getSynthesized reads.
 */
package silver.rewrite;

/**
 * s on every child of the term; succeeds when it succeeds on at least one, keeping the
 * other children. Its equations appear nowhere in the first commit; they are written from its name and the
 * strategies that forward to it.
 */
public final class Psome extends NStrategy {
/**
 * Index of the one child, used by the equations to reach that child's attributes.
 */
public static final int i_s = 0;
public static final String[] childTypes = { "silver:rewrite:Strategy" };
/**
 * Sized from the grammar's local-slot counter for this production, so each local array below has
 * one entry per claimed slot.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_some;
public static final String[] occurs_local = new String[num_local_attrs];
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NStrategy.num_syn_attrs];
/**
 * Only row 0 exists, for the single child; the static block below gives it one entry per inherited
 * attribute of Strategy.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
static { childInheritedAttributes[0] = new common.Lazy[NStrategy.num_inh_attrs]; }
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NStrategy.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = new int[] {-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Holds a thunk or the forced Strategy; getChild_s replaces the first with the second.
 */
private Object child_s;
public Psome(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_s) {
	super(isUniqueInvocation);
	child_s = c_s;
}
public Psome(final silver.core.NOriginInfo origin, final Object c_s) {
	this(origin, false, c_s);
}
public Psome(final boolean isUniqueInvocation, final Object c_s) {
	this(null, isUniqueInvocation, c_s);
}
public Psome(final Object c_s) {
	this((silver.core.NOriginInfo) null, c_s);
}
public final NStrategy getChild_s() {
	// Storing the forced value back means later calls do not evaluate the thunk again, and
	// getChildLazy then returns the forced value too.
	final NStrategy result = (NStrategy) common.Util.demand(child_s);
	child_s = result;
	return result;
}
/**
 * Any index but 0 gives null rather than an exception.
 */
public Object getChild(final int index) {
	switch(index) {
	case 0:
		return getChild_s();
	default:
		return null;
	}
}
public Object getChildLazy(final int index) {
	switch(index) {
	case 0:
		return child_s;
	default:
		return null;
	}
}
public common.Lazy getChildDecSite(final int index) {
	return null;
}
public final int getNumberOfChildren() {
	return 1;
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
	// Builds a plain copy from the undecorated child, left unforced.
	return new Psome(context.childUndecoratedLazy(0));
}
@Override
public boolean hasForward() {
	return false;
}
public common.Node evalForward(final common.DecoratedNode context) {
	// Reached only if a caller asks for a forward even though hasForward returns false.
	throw new common.exceptions.SilverInternalError("Production silver:rewrite:some erroneously claimed to forward");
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
	return "silver:rewrite:some";
}
@Override
public final common.TypeRep getType() {
	return new common.BaseTypeRep("silver:rewrite:Strategy");
}
static void initProductionAttributeDefinitions() {
	// Pretty-prints as the text some( then the child's pp then ), joined with ppConcat; a child
	// printing as x gives some(x).
	synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_Strategy] = new common.Lazy() {
		public final Object eval(final common.DecoratedNode context) {
			return silver.langutil.pp.PppConcat.invoke(context.originCtx, new common.ConsCell(new silver.langutil.pp.Ptext(false, new common.StringCatter("some(")), new common.ConsCell(context.childDecoratedSynthesizedLazy(i_s, Init.silver_langutil_pp__ON__silver_rewrite_Strategy), new common.ConsCell(new silver.langutil.pp.Ptext(false, new common.StringCatter(")")), common.ConsCell.nil))));
		}
	};
	// The child strategy is undecorated so that someResult can decorate it afresh for each child
	// of the term given by the inherited term attribute.
	synthesizedAttributes[Init.silver_rewrite_result__ON__silver_rewrite_Strategy] = new common.Lazy() {
		public final Object eval(final common.DecoratedNode context) {
			return someResult((NStrategy) context.childDecorated(i_s).undecorate(), context.inherited(Init.silver_rewrite_term__ON__silver_rewrite_Strategy), context);
		}
	};
}
public static final class Prodleton extends common.RTTIManager.Prodleton<Psome> {
	@Override
	public Psome reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
		assert(annotationNames.length == annotationASTs.length);
		final common.TypeRep givenType = new common.BaseTypeRep("silver:rewrite:Strategy");
		// A type mismatch is reported before any child is read.
		if (!common.TypeRep.unify(resultType, givenType)) {
			throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:some AST.");
		}
		if (childASTs.length != 1) {
			throw new common.exceptions.SilverError("Production silver:rewrite:some expected 1 child(ren), but got " + childASTs.length + ".");
		}
		// The production takes no annotations, so only an empty name array passes.
		final String[] expectedAnnotationNames = new String[] {};
		if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new common.exceptions.SilverError("Production silver:rewrite:some expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
		}
		Object c_s = null;
		try {
			c_s = common.Reflection.reify(rules, new common.BaseTypeRep("silver:rewrite:Strategy"), childASTs[0]);
		} catch(common.exceptions.SilverException e) {
			// Wraps the child's failure with the production name, child name s, child count 1 and
			// index 0, so the error shows where reification stopped.
			throw new common.exceptions.ChildReifyTraceException("silver:rewrite:some", "s", 1, 0, e);
		}
		return new Psome(c_s);
	}
	@Override
	public Psome constructDirect(final Object[] children, final Object[] annos) {
		return new Psome(children[0]);
	}
	public String getName() {
		return "silver:rewrite:some";
	}
	public common.RTTIManager.Nonterminalton<NStrategy> getNonterminalton() {
		return NStrategy.nonterminalton;
	}
	public String getTypeUnparse() {
		return "top::Strategy ::= s::Strategy ";
	}
	public int getChildCount() {
		return 1;
	}
	public int getAnnoCount() {
		return 0;
	}
	public String[] getOccursInh() {
		return Psome.occurs_inh;
	}
	public String[] getChildTypes() {
		return Psome.childTypes;
	}
	public common.Lazy[][] getChildInheritedAttributes() {
		return Psome.childInheritedAttributes;
	}
}
@Override
public common.RTTIManager.Prodleton<Psome> getProdleton() {
	return prodleton;
}
public static final common.RTTIManager.Prodleton<Psome> prodleton = new Prodleton();
public static final class Factory extends common.NodeFactory<NStrategy> {
	@Override
	public final NStrategy invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new Psome(children[0]);
	}
	@Override
	public final common.TypeRep getType() {
		// Curried function type of arity 1, from Strategy to Strategy.
		return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:rewrite:Strategy")), new common.BaseTypeRep("silver:rewrite:Strategy"));
	}
	@Override
	public final String toString() {
		return "silver:rewrite:some";
	}
}
public static final common.NodeFactory<NStrategy> factory = new Factory();
/**
 * s on every child of term, keeping the children where it fails; nothing when it fails on all of
 * them (or term has no children).
 */
static Object someResult(final NStrategy s, final Object term, final common.DecoratedNode context) {
	// term is demanded once here; kids keeps the children unforced until applyStrategy demands
	// each.
	final common.Node t = (common.Node) common.Util.demand(term);
	final java.util.ArrayList<Object> kids = astChildren(t);
	// Only nonterminalAST and listAST give a list; any other AST fails at once.
	if (kids == null)
		return new silver.core.Pnothing(false);
	boolean any = false;
	// Every child is tried, even after a success. Example: with children a, b, c and s giving
	// just(b2) only for b, kids becomes a, b2, c and the result is a just of the rebuilt tree. An
	// empty list leaves any false and yields nothing.
	for (int i = 0; i < kids.size(); i++) {
		final Object r = applyStrategy(s, kids.get(i), context);
		// A just is recognised by its class; its child 0 is the rewritten tree that replaces the
		// old child.
		if (r instanceof silver.core.Pjust) {
			any = true;
			kids.set(i, ((common.Node) r).getChild(0));
		}
	}
	return any ? new silver.core.Pjust(false, rebuild(t, kids)) : new silver.core.Pnothing(false);
}
/**
 * The result (a Maybe AST) of strategy s on the AST term.
 */
static Object applyStrategy(final NStrategy s, final Object term, final common.DecoratedNode context) {
	// A fresh array per call, with only the term slot set; every other inherited attribute of
	// Strategy stays null.
	final common.Lazy[] inh = new common.Lazy[NStrategy.num_inh_attrs];
	inh[Init.silver_rewrite_term__ON__silver_rewrite_Strategy] = new common.Lazy() {
		public final Object eval(final common.DecoratedNode context) {
			return common.Util.demand(term);
		}
	};
	// Decorating with the caller's context as parent and demanding result runs s's own result
	// equation on this term.
	return s.decorate(context, inh).synthesized(Init.silver_rewrite_result__ON__silver_rewrite_Strategy);
}
/**
 * The children strategies traverse: those of a nonterminalAST, the elements of a listAST; null for
 * an AST without children.
 */
static java.util.ArrayList<Object> astChildren(final common.Node t) {
	// A nonterminalAST keeps its children as its child 1, a listAST as its child 0; each is a cons
	// list read by listOf.
	if (t.getName().equals("silver:core:nonterminalAST"))
		return listOf(t.getChild(1));
	if (t.getName().equals("silver:core:listAST"))
		return listOf(t.getChild(0));
	return null;
}
/**
 * t with its children (as given by astChildren) replaced.
 */
static silver.core.NAST rebuild(final common.Node t, final java.util.List<Object> kids) {
	// Callers pass only trees for which astChildren gave a list, so anything else reaching here is
	// a listAST. Children 0 and 2 of a nonterminalAST are kept unforced.
	if (t.getName().equals("silver:core:nonterminalAST"))
		return (silver.core.NAST) make("silver:core:nonterminalAST", t.getChildLazy(0), asts(kids, 0), t.getChildLazy(2));
	return (silver.core.NAST) make("silver:core:listAST", asts(kids, 0));
}
/** The items of a cons/nil list of trees (ASTs, NamedASTs, ASTPatterns ...). */
static java.util.ArrayList<Object> listOf(Object cells) {
	final java.util.ArrayList<Object> items = new java.util.ArrayList<Object>();
	while (true) {
		final common.Node n = (common.Node) common.Util.demand(cells);
		// A cell with fewer than two children ends the list, and heads are added unforced.
		// Example: cons(a, cons(b, nil)) gives [a, b].
		if (n.getNumberOfChildren() < 2)
			return items;
		items.add(n.getChildLazy(0));
		cells = n.getChildLazy(1);
	}
}
/** The ASTs (consAST/nilAST) of the items from index i on. */
static Object asts(final java.util.List<Object> items, final int i) {
	// Recurses once per item, so depth grows with list length. Example: [x, y] gives consAST(x,
	// consAST(y, nilAST)).
	return i == items.size() ? make("silver:core:nilAST") : make("silver:core:consAST", items.get(i), asts(items, i + 1));
}
/** A tree of a production of silver:core, by its name. */
static Object make(final String prod, final Object... children) {
	// Looks the prodleton up by full name on each call and builds directly from the children, with
	// an empty annotation array.
	return common.RTTIManager.getProdleton(prod).constructDirect(children, new Object[0]);
}
}
