/*
 * Builds and renders a warning message, a node of the Message nonterminal with a source-location
 * child and a message-string child. Its output attribute is installed by
 * initProductionAttributeDefinitions and joins the location text, ": warning: " and the message.
 * Children are stored as given and forced on first access through their getters. The constructors
 * differ only in whether origin information and the unique-invocation flag are supplied. Prodleton
 * rebuilds a node from an AST during reification after checking type, child count and annotations,
 * while Factory builds one with an origin taken from the caller's context.
 */
package silver.langutil;

/**
 * A warning message at a location.
 */
public final class Pwrn extends NMessage {
public static final int i_loc = 0;
public static final int i_msg = 1;
/**
 * Indexed by i_loc and i_msg; only the location child has a nonterminal type name, so the msg
 * entry is null.
 */
public static final String[] childTypes = { "silver:core:Location", null };
public static final int num_local_attrs = Init.count_local__ON__silver_langutil_wrn;
public static final String[] occurs_local = new String[num_local_attrs];
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NMessage.num_syn_attrs];
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
static { childInheritedAttributes[0] = new common.Lazy[silver.core.NLocation.num_inh_attrs]; }
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NMessage.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = new int[] {-1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Each child field holds the constructor argument until its getter demands it, then holds the
 * demanded value.
 */
private Object child_loc;
private Object child_msg;
public Pwrn(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_loc, final Object c_msg) {
	super(origin, isUniqueInvocation);
	child_loc = c_loc;
	child_msg = c_msg;
}
/**
 * Shorter constructors fill in the rest: a missing flag means false and a missing origin means
 * null.
 */
public Pwrn(final silver.core.NOriginInfo origin, final Object c_loc, final Object c_msg) {
	this(origin, false, c_loc, c_msg);
}
public Pwrn(final boolean isUniqueInvocation, final Object c_loc, final Object c_msg) {
	this(null, isUniqueInvocation, c_loc, c_msg);
}
public Pwrn(final Object c_loc, final Object c_msg) {
	this((silver.core.NOriginInfo) null, c_loc, c_msg);
}
public final silver.core.NLocation getChild_loc() {
	final silver.core.NLocation result = (silver.core.NLocation) common.Util.demand(child_loc);
	child_loc = result;
	return result;
}
public final common.StringCatter getChild_msg() {
	final common.StringCatter result = (common.StringCatter) common.Util.demand(child_msg);
	child_msg = result;
	return result;
}
public Object getChild(final int index) {
	switch(index) {
	case 0:
		return getChild_loc();
	case 1:
		return getChild_msg();
	default:
		return null;
	}
}
public Object getChildLazy(final int index) {
	switch(index) {
	case 0:
		return child_loc;
	case 1:
		return child_msg;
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
	// Rebuilds the node from each child's undecorated form and keeps this node's origin.
	return new Pwrn(origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
}
@Override
public boolean hasForward() {
	return false;
}
public common.Node evalForward(final common.DecoratedNode context) {
	// Unreachable while hasForward returns false; reaching it signals an internal inconsistency.
	throw new common.exceptions.SilverInternalError("Production silver:langutil:wrn erroneously claimed to forward");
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
	return "silver:langutil:wrn";
}
@Override
public final common.TypeRep getType() {
	return new common.BaseTypeRep("silver:langutil:Message");
}
public NMessage duplicate(final common.Node redex, final common.ConsCell notes) {
	// The copy gets new origin info that records this node and the given notes, and it shares the
	// same child fields, which may still be unevaluated.
	return new Pwrn(new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT), child_loc, child_msg);
}
public NMessage updateOriginInfo(final silver.core.NOriginInfo oi) {
	// Same children as this node, with the origin replaced by oi.
	return new Pwrn(oi, child_loc, child_msg);
}
static void initProductionAttributeDefinitions() {
	// "file:line:column: warning: " followed by the message
	synthesizedAttributes[Init.silver_langutil_output__ON__silver_langutil_Message] = new common.Lazy() {
		public final Object eval(final common.DecoratedNode context) {
			// The location child is decorated so that Perr.locationText can read it, while the
			// message is used as-is. If the location text is T and the message is M, the output is
			// T followed by ": warning: " and then M.
			return new common.StringCatter(Perr.locationText(context.childDecorated(i_loc)) + ": warning: " + context.childAsIs(i_msg));
		}
	};
}
public static final class Prodleton extends common.RTTIManager.Prodleton<Pwrn> {
	@Override
	public Pwrn reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
		// The checks run in order: result type, child count, annotations, then each child. The
		// first one that fails throws.
		assert(annotationNames.length == annotationASTs.length);
		final common.TypeRep givenType = new common.BaseTypeRep("silver:langutil:Message");
		// resultType must unify with Message; the error message shows both types.
		if (!common.TypeRep.unify(resultType, givenType)) {
			throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:langutil:wrn AST.");
		}
		if (childASTs.length != 2) {
			throw new common.exceptions.SilverError("Production silver:langutil:wrn expected 2 child(ren), but got " + childASTs.length + ".");
		}
		final String[] expectedAnnotationNames = new String[] {};
		// wrn takes no annotations, so any supplied annotation name makes the arrays unequal and
		// is rejected.
		if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new common.exceptions.SilverError("Production silver:langutil:wrn expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
		}
		Object c_loc = null;
		try {
			// A failure while reifying a child is rewrapped with the production, the child name,
			// the child count and the index, here loc at index 0 of 2.
			c_loc = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), childASTs[0]);
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:langutil:wrn", "loc", 2, 0, e);
		}
		Object c_msg = null;
		try {
			// The message child is reified at type String; a failure is reported as msg at index 1
			// of 2.
			c_msg = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[1]);
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:langutil:wrn", "msg", 2, 1, e);
		}
		// The origin records the source AST and the rules, marked as set by reification.
		return new Pwrn(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_loc, c_msg);
	}
	@Override
	public Pwrn constructDirect(final Object[] children, final Object[] annos) {
		// Builds with no origin information, unlike reify and Factory.
		return new Pwrn(children[0], children[1]);
	}
	public String getName() {
		return "silver:langutil:wrn";
	}
	public common.RTTIManager.Nonterminalton<NMessage> getNonterminalton() {
		return NMessage.nonterminalton;
	}
	public String getTypeUnparse() {
		return "top::Message ::= loc::Location msg::String ";
	}
	public int getChildCount() {
		return 2;
	}
	public int getAnnoCount() {
		return 0;
	}
	public String[] getOccursInh() {
		return Pwrn.occurs_inh;
	}
	public String[] getChildTypes() {
		return Pwrn.childTypes;
	}
	public common.Lazy[][] getChildInheritedAttributes() {
		return Pwrn.childInheritedAttributes;
	}
}
@Override
public common.RTTIManager.Prodleton<Pwrn> getProdleton() {
	return prodleton;
}
public static final common.RTTIManager.Prodleton<Pwrn> prodleton = new Prodleton();
public static final class Factory extends common.NodeFactory<NMessage> {
	@Override
	public final NMessage invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// The origin comes from the caller's origin context, unlike constructDirect.
		return new Pwrn(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
	}
	@Override
	public final common.TypeRep getType() {
		// A curried two-argument type: Location, then String, giving Message.
		return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:langutil:Message"));
	}
	@Override
	public final String toString() {
		return "silver:langutil:wrn";
	}
}
public static final common.NodeFactory<NMessage> factory = new Factory();
}
