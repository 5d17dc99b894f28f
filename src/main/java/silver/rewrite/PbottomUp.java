/*
 * Builds a Strategy node whose behaviour comes from forwarding rather than from equations of its
 * own: initProductionAttributeDefinitions is empty, and evalForward constructs
 * sequence(all(bottomUp(s)), s). The forward tree is built only when evalForward runs. The inner
 * bottomUp inside it is unfolded only when its own forward is demanded, so the strategy tree grows
 * as far as a traversal needs it. The Prodleton and Factory register the production and build it
 * with one Strategy child, reified from an AST or taken from an array.
 */
package silver.rewrite;

/**
 * s on every subterm, children before their parent: all(bottomUp(s)) followed by s.
 * Like topDown, its equations appear nowhere in the first commit; they are written from its name and the
 * strategies that forward to it.
 */
public final class PbottomUp extends NStrategy {
public static final int i_s = 0;
public static final String[] childTypes = { "silver:rewrite:Strategy" };
public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_bottomUp;
public static final String[] occurs_local = new String[num_local_attrs];
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NStrategy.num_syn_attrs];
/**
 * The row for s is allocated with one slot per Strategy inherited attribute, but it stays empty
 * because this production sets no equations.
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
private Object child_s;
public PbottomUp(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_s) {
	super(isUniqueInvocation);
	child_s = c_s;
}
public PbottomUp(final silver.core.NOriginInfo origin, final Object c_s) {
	this(origin, false, c_s);
}
public PbottomUp(final boolean isUniqueInvocation, final Object c_s) {
	this(null, isUniqueInvocation, c_s);
}
public PbottomUp(final Object c_s) {
	this((silver.core.NOriginInfo) null, c_s);
}
/**
 * Forces and caches s like the other accessors; because of the cast, a child that forces to
 * something other than an NStrategy fails here with ClassCastException.
 */
public final NStrategy getChild_s() {
	final NStrategy result = (NStrategy) common.Util.demand(child_s);
	child_s = result;
	return result;
}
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
	// Rebuilds a plain node around child 0 in lazy undecorated form, without forcing it.
	return new PbottomUp(context.childUndecoratedLazy(0));
}
@Override
public boolean hasForward() {
	// Returning true marks the node as forwarding, the counterpart of evalForward building a tree
	// instead of throwing.
	return true;
}
public common.Node evalForward(final common.DecoratedNode context) {
	// Both occurrences of s are taken from the same decorated child 0 and turned back into lazy
	// undecorated nodes by transformUndecorate, so the forward tree decorates them afresh in their
	// new positions. The false arguments are the isUniqueInvocation flags. For example,
	// bottomUp(s) forwards to sequence(all(bottomUp(s)), s); when that inner bottomUp(s) is
	// decorated, it forwards the same way again, one level at a time.
	return new Psequence(false, new Pall(false, new PbottomUp(false, common.Thunk.transformUndecorate(context.childDecoratedLazy(0)))), common.Thunk.transformUndecorate(context.childDecoratedLazy(0)));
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
	return "silver:rewrite:bottomUp";
}
@Override
public final common.TypeRep getType() {
	return new common.BaseTypeRep("silver:rewrite:Strategy");
}
/**
 * Nothing is registered here, so no synthesized or inherited equation belongs to this production
 * itself.
 */
static void initProductionAttributeDefinitions() {
}
public static final class Prodleton extends common.RTTIManager.Prodleton<PbottomUp> {
	@Override
	public PbottomUp reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
		assert(annotationNames.length == annotationASTs.length);
		final common.TypeRep givenType = new common.BaseTypeRep("silver:rewrite:Strategy");
		if (!common.TypeRep.unify(resultType, givenType)) {
			throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:bottomUp AST.");
		}
		if (childASTs.length != 1) {
			throw new common.exceptions.SilverError("Production silver:rewrite:bottomUp expected 1 child(ren), but got " + childASTs.length + ".");
		}
		final String[] expectedAnnotationNames = new String[] {};
		if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new common.exceptions.SilverError("Production silver:rewrite:bottomUp expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
		}
		Object c_s = null;
		try {
			// The child is reified at Strategy; a failure is rethrown tagged with the production
			// name, the child name s and its position.
			c_s = common.Reflection.reify(rules, new common.BaseTypeRep("silver:rewrite:Strategy"), childASTs[0]);
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:rewrite:bottomUp", "s", 1, 0, e);
		}
		return new PbottomUp(c_s);
	}
	@Override
	public PbottomUp constructDirect(final Object[] children, final Object[] annos) {
		// Takes children[0] without a length check and ignores annos.
		return new PbottomUp(children[0]);
	}
	public String getName() {
		return "silver:rewrite:bottomUp";
	}
	public common.RTTIManager.Nonterminalton<NStrategy> getNonterminalton() {
		return NStrategy.nonterminalton;
	}
	public String getTypeUnparse() {
		// The signature as text: one Strategy child producing a Strategy.
		return "top::Strategy ::= s::Strategy ";
	}
	public int getChildCount() {
		return 1;
	}
	public int getAnnoCount() {
		return 0;
	}
	public String[] getOccursInh() {
		return PbottomUp.occurs_inh;
	}
	public String[] getChildTypes() {
		return PbottomUp.childTypes;
	}
	public common.Lazy[][] getChildInheritedAttributes() {
		return PbottomUp.childInheritedAttributes;
	}
}
@Override
public common.RTTIManager.Prodleton<PbottomUp> getProdleton() {
	return prodleton;
}
public static final common.RTTIManager.Prodleton<PbottomUp> prodleton = new Prodleton();
public static final class Factory extends common.NodeFactory<NStrategy> {
	@Override
	public final NStrategy invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new PbottomUp(children[0]);
	}
	@Override
	public final common.TypeRep getType() {
		// The type Strategy to Strategy: the arity-1 function constructor applied to the argument
		// type and then to the result type.
		return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:rewrite:Strategy")), new common.BaseTypeRep("silver:rewrite:Strategy"));
	}
	@Override
	public final String toString() {
		return "silver:rewrite:bottomUp";
	}
}
public static final common.NodeFactory<NStrategy> factory = new Factory();
}
