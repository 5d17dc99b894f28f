/*
 * Defines a childless Strategy production whose result is nothing for any term, so it is the
 * strategy that always fails, and whose pp attribute prints the text "fail". Static tables sized
 * from NStrategy and Init counts hold the attribute equations. initProductionAttributeDefinitions
 * fills the two synthesized slots, so it has to run before a decorated instance is asked for pp or
 * result. The Prodleton rebuilds an instance from a reflected AST, and the Factory lets the
 * production be used as a zero-argument function value; both just construct a new instance.
 */
package silver.rewrite;

/**
 * The strategy that always fails. Its equations appear nowhere in the first commit; they are written from its name and the
 * strategies that forward to it.
 */
public final class Pfail extends NStrategy {
/**
 * Empty because the production has no children; getNumberOfChildren and the Prodleton's
 * getChildCount both report 0 to match.
 */
public static final String[] childTypes = {  };
/**
 * Every local table below is sized by this count, so any key passed to getLocal, getLocalDecSite,
 * getLocalIsForward or getNameOfLocalAttr must be below it.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_fail;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * One slot per synthesized attribute of Strategy, indexed by Init constants; a slot stays null
 * until initProductionAttributeDefinitions assigns it, and only pp and result are assigned here.
 */
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NStrategy.num_syn_attrs];
/**
 * Zero rows because no child receives inherited attributes, so any key given to
 * getChildInheritedAttributes is out of range.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
/**
 * Sized for Strategy's inherited attributes but not filled here, since hasForward returns false.
 */
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NStrategy.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = new int[] {};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Only isUniqueInvocation reaches the superclass; the origin argument is not stored.
 */
public Pfail(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation) {
	super(isUniqueInvocation);
}
public Pfail(final silver.core.NOriginInfo origin) {
	this(origin, false);
}
public Pfail(final boolean isUniqueInvocation) {
	this(null, isUniqueInvocation);
}
/**
 * Goes through the origin-only constructor, so a bare instance gets a null origin and a false
 * uniqueness flag.
 */
public Pfail() {
	this((silver.core.NOriginInfo) null);
}
/**
 * With no children, every index falls through to the default and yields null.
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
 * A fresh instance is enough because there are no children to copy back out of the context.
 */
@Override
public common.Node evalUndecorate(final common.DecoratedNode context) {
	return new Pfail();
}
@Override
public boolean hasForward() {
	return false;
}
/**
 * Reached only if a caller ignores hasForward returning false.
 */
public common.Node evalForward(final common.DecoratedNode context) {
	throw new common.exceptions.SilverInternalError("Production silver:rewrite:fail erroneously claimed to forward");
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
	return "silver:rewrite:fail";
}
@Override
public final common.TypeRep getType() {
	return new common.BaseTypeRep("silver:rewrite:Strategy");
}
/**
 * Neither equation reads the context: pp is the fixed text "fail" and result is nothing, so
 * decorating this node on any term reports failure.
 */
static void initProductionAttributeDefinitions() {
	synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_Strategy] = new common.Lazy() {
		public final Object eval(final common.DecoratedNode context) {
			return new silver.langutil.pp.Ptext(false, new common.StringCatter("fail"));
		}
	};
	synthesizedAttributes[Init.silver_rewrite_result__ON__silver_rewrite_Strategy] = new common.Lazy() {
		public final Object eval(final common.DecoratedNode context) {
			return new silver.core.Pnothing(false);
		}
	};
}
public static final class Prodleton extends common.RTTIManager.Prodleton<Pfail> {
	@Override
	public Pfail reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
		// Annotation names and annotation ASTs are parallel arrays and must have the same length.
		assert(annotationNames.length == annotationASTs.length);
		final common.TypeRep givenType = new common.BaseTypeRep("silver:rewrite:Strategy");
		// Unifying with the Strategy base type rejects a request for any other type before the
		// children are checked.
		if (!common.TypeRep.unify(resultType, givenType)) {
			throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:fail AST.");
		}
		if (childASTs.length != 0) {
			throw new common.exceptions.SilverError("Production silver:rewrite:fail expected 0 child(ren), but got " + childASTs.length + ".");
		}
		final String[] expectedAnnotationNames = new String[] {};
		// Comparing with an empty array accepts only an empty list of names, so any annotation at
		// all is an error.
		if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new common.exceptions.SilverError("Production silver:rewrite:fail expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
		}
		return new Pfail();
	}
	@Override
	public Pfail constructDirect(final Object[] children, final Object[] annos) {
		return new Pfail();
	}
	public String getName() {
		return "silver:rewrite:fail";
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
		return Pfail.occurs_inh;
	}
	public String[] getChildTypes() {
		return Pfail.childTypes;
	}
	public common.Lazy[][] getChildInheritedAttributes() {
		return Pfail.childInheritedAttributes;
	}
}
@Override
public common.RTTIManager.Prodleton<Pfail> getProdleton() {
	return prodleton;
}
/**
 * A single shared Prodleton, which getProdleton returns for every instance.
 */
public static final common.RTTIManager.Prodleton<Pfail> prodleton = new Prodleton();
public static final class Factory extends common.NodeFactory<NStrategy> {
	@Override
	public final NStrategy invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new Pfail();
	}
	@Override
	public final common.TypeRep getType() {
		// A function type with zero parameters whose result is Strategy, so the factory's value is
		// a nullary constructor.
		return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[0]), new common.BaseTypeRep("silver:rewrite:Strategy"));
	}
	@Override
	public final String toString() {
		return "silver:rewrite:fail";
	}
}
public static final common.NodeFactory<NStrategy> factory = new Factory();
}
