/*
 * Defines a childless Strategy production whose result wraps the inherited term in just, so the
 * identity strategy succeeds and hands back the term it was given; its pp attribute prints "id".
 * The static tables follow the same layout as for every Strategy production: synthesized slots are
 * indexed by Init constants and are filled only when initProductionAttributeDefinitions runs. That
 * call must happen before pp or result is demanded on a decorated instance. Runtime reflection
 * goes through the Prodleton and function-value use goes through the Factory; each builds a new
 * instance without reading any input.
 */
package silver.rewrite;

/**
 * The strategy that succeeds with the term unchanged. Its equations appear nowhere in the first commit; they are written from its name and the
 * strategies that forward to it.
 */
public final class Pid extends NStrategy {
/**
 * No children, which matches getNumberOfChildren returning 0 and the empty child arrays.
 */
public static final String[] childTypes = {  };
public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_id;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Indexed by Strategy's synthesized-attribute constants; only the pp and result slots are
 * assigned, both in initProductionAttributeDefinitions.
 */
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NStrategy.num_syn_attrs];
/**
 * An empty outer array, because there is no child to pass inherited attributes to.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
/**
 * Not filled here, since this production never forwards.
 */
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NStrategy.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = new int[] {};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * The origin parameter is not kept; the superclass receives only the uniqueness flag.
 */
public Pid(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation) {
	super(isUniqueInvocation);
}
public Pid(final silver.core.NOriginInfo origin) {
	this(origin, false);
}
public Pid(final boolean isUniqueInvocation) {
	this(null, isUniqueInvocation);
}
/**
 * Defaults to a null origin and a uniqueness flag of false through the chained constructors.
 */
public Pid() {
	this((silver.core.NOriginInfo) null);
}
/**
 * All indices return null, as there are no children.
 */
public Object getChild(final int index) {
	switch(index) {
	default:
		return null;
	}
}
public Object getChildLazy(final int index) {
	switch(index) {
	default:
		return null;
	}
}
public common.Lazy getChildDecSite(final int index) {
	return null;
}
public final int getNumberOfChildren() {
	return 0;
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
/**
 * Returns a new instance; there are no children in the context to rebuild from.
 */
@Override
public common.Node evalUndecorate(final common.DecoratedNode context) {
	return new Pid();
}
@Override
public boolean hasForward() {
	return false;
}
/**
 * Thrown only if the false result of hasForward is ignored.
 */
public common.Node evalForward(final common.DecoratedNode context) {
	throw new common.exceptions.SilverInternalError("Production silver:rewrite:id erroneously claimed to forward");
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
	return "silver:rewrite:id";
}
@Override
public final common.TypeRep getType() {
	return new common.BaseTypeRep("silver:rewrite:Strategy");
}
/**
 * The result equation needs the inherited term from the decorating context and passes it lazily
 * into just, so an instance decorated with term t yields just(t), while pp stays the fixed text
 * "id".
 */
static void initProductionAttributeDefinitions() {
	synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_Strategy] = new common.Lazy() {
		public final Object eval(final common.DecoratedNode context) {
			return new silver.langutil.pp.Ptext(false, new common.StringCatter("id"));
		}
	};
	synthesizedAttributes[Init.silver_rewrite_result__ON__silver_rewrite_Strategy] = new common.Lazy() {
		public final Object eval(final common.DecoratedNode context) {
			// The term is looked up through Init's index for the term attribute on Strategy and is
			// not forced here.
			return new silver.core.Pjust(false, context.contextInheritedLazy(Init.silver_rewrite_term__ON__silver_rewrite_Strategy));
		}
	};
}
public static final class Prodleton extends common.RTTIManager.Prodleton<Pid> {
	@Override
	public Pid reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
		// Names and ASTs for annotations are matched by position, so their lengths must agree.
		assert(annotationNames.length == annotationASTs.length);
		final common.TypeRep givenType = new common.BaseTypeRep("silver:rewrite:Strategy");
		// A mismatch between the requested type and Strategy is reported before child or
		// annotation counts are examined.
		if (!common.TypeRep.unify(resultType, givenType)) {
			throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:id AST.");
		}
		if (childASTs.length != 0) {
			throw new common.exceptions.SilverError("Production silver:rewrite:id expected 0 child(ren), but got " + childASTs.length + ".");
		}
		final String[] expectedAnnotationNames = new String[] {};
		// An empty expected list means only an empty annotationNames array passes.
		if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new common.exceptions.SilverError("Production silver:rewrite:id expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
		}
		return new Pid();
	}
	@Override
	public Pid constructDirect(final Object[] children, final Object[] annos) {
		return new Pid();
	}
	public String getName() {
		return "silver:rewrite:id";
	}
	public common.RTTIManager.Nonterminalton<NStrategy> getNonterminalton() {
		return NStrategy.nonterminalton;
	}
	public String getTypeUnparse() {
		return "top::Strategy ::= ";
	}
	public int getChildCount() {
		return 0;
	}
	public int getAnnoCount() {
		return 0;
	}
	public String[] getOccursInh() {
		return Pid.occurs_inh;
	}
	public String[] getChildTypes() {
		return Pid.childTypes;
	}
	public common.Lazy[][] getChildInheritedAttributes() {
		return Pid.childInheritedAttributes;
	}
}
@Override
public common.RTTIManager.Prodleton<Pid> getProdleton() {
	return prodleton;
}
/**
 * One Prodleton instance serves every Pid through getProdleton.
 */
public static final common.RTTIManager.Prodleton<Pid> prodleton = new Prodleton();
public static final class Factory extends common.NodeFactory<NStrategy> {
	@Override
	public final NStrategy invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new Pid();
	}
	@Override
	public final common.TypeRep getType() {
		// Describes the factory as a function with no parameters that produces a Strategy.
		return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[0]), new common.BaseTypeRep("silver:rewrite:Strategy"));
	}
	@Override
	public final String toString() {
		return "silver:rewrite:id";
	}
}
public static final common.NodeFactory<NStrategy> factory = new Factory();
}
