/*
 * Represents concatenation of two regexes, r1 followed by r2, as a tree node that does not
 * forward. Its only attribute defined here is seqPP, which joins the two children's seqPP
 * documents with nothing between them. Pplus forwards to this production, and PregexLiteral folds
 * characters into right-nested chains of it. Nodes are rebuilt by reflection through Prodleton or
 * built directly through Factory, and both take the children in the order r1, r2.
 */
package silver.regex;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.langutil.pp.Pcat;

public final class Pseq extends NRegex {
/**
 * Child indices used by getChild, getChildLazy and the decorated-context accessors: r1 is 0 and r2
 * is 1.
 */
public static final int i_r1 = 0;
public static final int i_r2 = 1;
public static final String[] childTypes = 
	{
	"silver:regex:Regex",
	"silver:regex:Regex"
	};
public static final int num_local_attrs = Init.count_local__ON__silver_regex_seq;
public static final String[] occurs_local = new String[num_local_attrs];
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NRegex.num_syn_attrs];
/**
 * Two rows, one per child, each sized by a static block below to the number of inherited
 * attributes of Regex.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
static { childInheritedAttributes[0] = new common.Lazy[NRegex.num_inh_attrs]; }
static { childInheritedAttributes[1] = new common.Lazy[NRegex.num_inh_attrs]; }
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NRegex.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = new int[] {-1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Each child field holds either an unevaluated value or the NRegex cached by its getter.
 */
private Object child_r1;
private Object child_r2;
public Pseq(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_r1, final Object c_r2) {
	super(isUniqueInvocation);
	child_r1 = c_r1;
	child_r2 = c_r2;
}
public Pseq(final NOriginInfo origin, final Object c_r1, final Object c_r2) {
	this(origin, false, c_r1, c_r2);
}
public Pseq(final boolean isUniqueInvocation, final Object c_r1, final Object c_r2) {
	this(null, isUniqueInvocation, c_r1, c_r2);
}
public Pseq(final Object c_r1, final Object c_r2) {
	this(null, c_r1, c_r2);
}
public final NRegex getChild_r1() {
	// demand forces r1, and storing the result back caches it for later calls.
	final NRegex result = (NRegex) common.Util.demand(child_r1);
	child_r1 = result;
	return result;
}
public final NRegex getChild_r2() {
	// Same caching as getChild_r1, for r2.
	final NRegex result = (NRegex) common.Util.demand(child_r2);
	child_r2 = result;
	return result;
}
/**
 * Only indices 0 and 1 are children; any other index yields null.
 */
public Object getChild(final int index) {
	switch(index) {
	case 0:
		return getChild_r1();
	case 1:
		return getChild_r2();
	default:
		return null;
	}
}
public Object getChildLazy(final int index) {
	switch(index) {
	case 0:
		return child_r1;
	case 1:
		return child_r2;
	default:
		return null;
	}
}
public common.Lazy getChildDecSite(final int index) {
	switch(index) {
	default:
		return null;
	}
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
	// Rebuilds a plain node from both undecorated children, keeping their order.
	return new Pseq(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
}
@Override
public boolean hasForward() {
	// Because this returns false, evalForward is never expected to run; if it does, it throws
	// SilverInternalError.
	return false;
}
public common.Node evalForward(final common.DecoratedNode context) {
	throw new common.exceptions.SilverInternalError("Production silver:regex:seq erroneously claimed to forward");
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
	return "silver:regex:seq";
}
@Override
public final common.TypeRep getType() {
	return new common.BaseTypeRep("silver:regex:Regex");
}
static void initProductionAttributeDefinitions() {
	// Using each child's seqPP lets a nested seq on either side print with no added wrapping.
	// Nodes such as plus, whose seqPP defers to basePP, contribute their basePP text. Example:
	// seq(a, plus(b)) prints as a followed by b+, giving ab+.
	synthesizedAttributes[Init.silver_regex_seqPP__ON__silver_regex_Regex] = new common.Lazy() { 
		@Override
		public final Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			return new Pcat(
				false,
				context.childDecoratedSynthesizedLazy(0, Init.silver_regex_seqPP__ON__silver_regex_Regex),
				context.childDecoratedSynthesizedLazy(1, Init.silver_regex_seqPP__ON__silver_regex_Regex));
		}
	};
}
public static final class Prodleton extends common.RTTIManager.Prodleton<Pseq> {
	@Override
	public Pseq reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		// Checks run in order: the type must unify with Regex, exactly two child ASTs must be
		// given, and no annotations may be present.
		assert(annotationNames.length == annotationASTs.length);
		// check resultType
		common.TypeRep givenType = new common.BaseTypeRep("silver:regex:Regex");
		if (!common.TypeRep.unify(resultType, givenType)) {
			throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:regex:seq AST.");
		}
		// check number of children
		if (childASTs.length != 2) {
			throw new common.exceptions.SilverError("Production silver:regex:seq expected 2 child(ren), but got " + childASTs.length + ".");
		}
		// check annotation names
		String[] expectedAnnotationNames = new String[] {};
		if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new common.exceptions.SilverError("Production silver:regex:seq expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
		}
		// build children
		Object c_r1 = null;
		Object c_r2;
		// Each child is reified in its own try, so a failure reports the right child: "r1" at
		// index 0 or "r2" at index 1, with child count 2. Since r1 is built first, an error there
		// stops before r2 is attempted.
		try {
			c_r1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:regex:Regex"), childASTs[0]);
			c_r2 = null;
		} catch(common.exceptions.SilverException se) {
			throw new common.exceptions.ChildReifyTraceException("silver:regex:seq", "r1", 2, 0, se);
		}
		try {
			c_r2 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:regex:Regex"), childASTs[1]);
		} catch(common.exceptions.SilverException se) {
			throw new common.exceptions.ChildReifyTraceException("silver:regex:seq", "r2", 2, 1, se);
		}
		return new Pseq(c_r1, c_r2);
		}
		/**
		 * Reads children[0] as r1 and children[1] as r2 without checks; annos is ignored.
		 */
		@Override
		public Pseq constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			Object c_r1 = children[counter];
			counter++;
			Object c_r2 = children[counter];
			counter++;
			counter = 0;
		return new Pseq(c_r1, c_r2);
	}
		public String getName() {
			return "silver:regex:seq";
		}
		public common.RTTIManager.Nonterminalton<NRegex> getNonterminalton() {
			return NRegex.nonterminalton;
		}
		public String getTypeUnparse() {
			return "top::Regex ::= r1::Regex r2::Regex ";
		}
		public int getChildCount() {
			return 2;
		}
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return Pseq.occurs_inh;
		}
		public String[] getChildTypes() {
			return Pseq.childTypes;
		}
		public common.Lazy[][] getChildInheritedAttributes() {
			return Pseq.childInheritedAttributes;
		}
}
@Override
public common.RTTIManager.Prodleton<Pseq> getProdleton() {
	return prodleton;
}
public static final common.RTTIManager.Prodleton<Pseq>  prodleton =  new Prodleton();
public static final class Factory extends common.NodeFactory<NRegex> {
	public Factory() {}
	@Override
	public final silver.regex.NRegex invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new Pseq(children[0], children[1]);
	}
	@Override
	public final common.AppTypeRep getType() {
		// A curried function type with two Regex parameters and a Regex result.
		return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("silver:regex:Regex")), new common.BaseTypeRep("silver:regex:Regex")), new common.BaseTypeRep("silver:regex:Regex"));
	}
	@Override
	public final String toString() {
		return "silver:regex:seq";
	}
}
public static final common.NodeFactory<NRegex> factory = new Factory();
}
