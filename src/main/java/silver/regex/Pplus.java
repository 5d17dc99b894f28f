/*
 * Represents one-or-more repetition of a single regex child r as a tree node. Its meaning comes
 * from evalForward, which supplies seq(r, star(r)) as this node's forward. Printing runs through a
 * chain of synthesized attributes: pp, altPP and seqPP each defer to the next, and basePP prints
 * the child's basePP followed by "+". The static tables are shared by every instance and filled by
 * initProductionAttributeDefinitions. Reflection rebuilds nodes through Prodleton, while Factory
 * builds them directly from a child array.
 */
package silver.regex;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

public final class Pplus extends NRegex {
public static final int i_r = 0;
public static final String[] childTypes = 
	{
	"silver:regex:Regex"
	};
/**
 * The size comes from Init, so occurs_local, localAttributes, localDecSites and the other local
 * tables share this length and are indexed by the same local keys.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_regex_plus;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * One lazy definition per synthesized attribute of Regex, indexed by Init constants and shared by
 * all Pplus nodes; getSynthesized returns whatever a slot holds, so slots are only meaningful once
 * initProductionAttributeDefinitions has run.
 */
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NRegex.num_syn_attrs];
/**
 * One row per child, row 0 for r, sized by the static block below to the number of inherited
 * attributes of Regex.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
static { childInheritedAttributes[0] = new common.Lazy[NRegex.num_inh_attrs]; }
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NRegex.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = new int[] {-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Holds either a value not yet demanded or, after getChild_r, the evaluated NRegex.
 */
private Object child_r;
/**
 * The origin argument is not stored here; the other three constructors all funnel into this one,
 * filling in false and/or null.
 */
public Pplus(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_r) {
	super(isUniqueInvocation);
	child_r = c_r;
}
public Pplus(final NOriginInfo origin, final Object c_r) {
	this(origin, false, c_r);
}
public Pplus(final boolean isUniqueInvocation, final Object c_r) {
	this(null, isUniqueInvocation, c_r);
}
public Pplus(final Object c_r) {
	this(null, c_r);
}
public final NRegex getChild_r() {
	// demand forces the value, and writing it back into the field means later calls return the
	// cached node without forcing again.
	final NRegex result = (NRegex) common.Util.demand(child_r);
	child_r = result;
	return result;
}
/**
 * Index 0 is the only child; any other index yields null instead of throwing.
 */
public Object getChild(final int index) {
	switch(index) {
	case 0:
		return getChild_r();
	default:
		return null;
	}
}
/**
 * Returns the field as it stands, which is still unevaluated if getChild_r has not run.
 */
public Object getChildLazy(final int index) {
	switch(index) {
	case 0:
		return child_r;
	default:
		return null;
	}
}
/**
 * No child has a declaration site, so every index gives null.
 */
public common.Lazy getChildDecSite(final int index) {
	switch(index) {
	default:
		return null;
	}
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
	// Rebuilds a plain node from the undecorated child, dropping the decoration held by context.
	return new Pplus(context.childUndecoratedLazy(0));
}
@Override
public boolean hasForward() {
	return true;
}
/**
 * Expresses r+ as r followed by r*. The child is read twice from the decorated context and each
 * copy is undecorated, so seq and star each receive their own undecorated r. Example: with r =
 * char a, the forward is seq(a, star(a)).
 */
public common.Node evalForward(final common.DecoratedNode context) {
	return new Pseq(false, common.Thunk.transformUndecorate(context.childDecoratedLazy(0)),
		new Pstar(false, common.Thunk.transformUndecorate(context.childDecoratedLazy(0))));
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
	return "silver:regex:plus";
}
@Override
public final common.TypeRep getType() {
	return new common.BaseTypeRep("silver:regex:Regex");
}
static void initProductionAttributeDefinitions() {
	// pp, altPP and seqPP each only return the next attribute in the chain, so all four levels
	// yield the same basePP document.
	synthesizedAttributes[Init.silver_langutil_pp__ON__silver_regex_Regex] = new common.Lazy() { 
		@Override
		public final Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			return context.synthesized(Init.silver_regex_altPP__ON__silver_regex_Regex);
		}
	};
	synthesizedAttributes[Init.silver_regex_altPP__ON__silver_regex_Regex] = new common.Lazy() { 
		@Override
		public final Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			return context.synthesized(Init.silver_regex_seqPP__ON__silver_regex_Regex);
		}
	};
	synthesizedAttributes[Init.silver_regex_seqPP__ON__silver_regex_Regex] = new common.Lazy() { 
		@Override
		public final Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			return context.synthesized(Init.silver_regex_basePP__ON__silver_regex_Regex);
		}
	};
	synthesizedAttributes[Init.silver_regex_basePP__ON__silver_regex_Regex] = new common.Lazy() { 
		@Override
		public final Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			// Concatenates the child's basePP document with the text "+". The child part is
			// wrapped in a Thunk, so it is computed only when demanded. Example: a child whose
			// basePP prints a gives a+.
			return new Pcat(
				false,
				new common.Thunk(new common.Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					// The Show instance for Document runs its pp member on the child's basePP,
					// with an origin context pointing at this node.
					return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, Init.silver_regex_basePP__ON__silver_regex_Regex)}, null);
				}
			}),
				new Ptext(false, new common.StringCatter("+")));
		}
	};
}
public static final class Prodleton extends common.RTTIManager.Prodleton<Pplus> {
	@Override
	public Pplus reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		// Checks run in order: the requested type must unify with Regex, exactly one child AST
		// must be given, and no annotations may be present. Each failure throws SilverError before
		// any child is built.
		assert(annotationNames.length == annotationASTs.length);
		// check resultType
		common.TypeRep givenType = new common.BaseTypeRep("silver:regex:Regex");
		if (!common.TypeRep.unify(resultType, givenType)) {
			throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:regex:plus AST.");
		}
		// check number of children
		if (childASTs.length != 1) {
			throw new common.exceptions.SilverError("Production silver:regex:plus expected 1 child(ren), but got " + childASTs.length + ".");
		}
		// check annotation names
		String[] expectedAnnotationNames = new String[] {};
		if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new common.exceptions.SilverError("Production silver:regex:plus expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
		}
		// build children
		Object c_r = null;
		try {
			// A child failure is rethrown as ChildReifyTraceException naming the production, child
			// "r", child count 1 and index 0, so the trace shows where reification broke.
			c_r = common.Reflection.reify(rules, new common.BaseTypeRep("silver:regex:Regex"), childASTs[0]);
		} catch(common.exceptions.SilverException se) {
			throw new common.exceptions.ChildReifyTraceException("silver:regex:plus", "r", 1, 0, se);
		}
		return new Pplus(c_r);
		}
		/**
		 * Takes children[0] as r without checks; annos is ignored because plus has no annotations.
		 */
		@Override
		public Pplus constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			Object c_r = children[counter];
			counter++;
			counter = 0;
		return new Pplus(c_r);
	}
		public String getName() {
			return "silver:regex:plus";
		}
		public common.RTTIManager.Nonterminalton<NRegex> getNonterminalton() {
			return NRegex.nonterminalton;
		}
		public String getTypeUnparse() {
			return "top::Regex ::= r::Regex ";
		}
		public int getChildCount() {
			return 1;
		}
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return Pplus.occurs_inh;
		}
		public String[] getChildTypes() {
			return Pplus.childTypes;
		}
		public common.Lazy[][] getChildInheritedAttributes() {
			return Pplus.childInheritedAttributes;
		}
}
@Override
public common.RTTIManager.Prodleton<Pplus> getProdleton() {
	return prodleton;
}
public static final common.RTTIManager.Prodleton<Pplus>  prodleton =  new Prodleton();
public static final class Factory extends common.NodeFactory<NRegex> {
	public Factory() {}
	@Override
	public final silver.regex.NRegex invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new Pplus(children[0]);
	}
	@Override
	public final common.AppTypeRep getType() {
		// A function type with one Regex parameter, no named parameters and a Regex result.
		return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:regex:Regex")), new common.BaseTypeRep("silver:regex:Regex"));
	}
	@Override
	public final String toString() {
		return "silver:regex:plus";
	}
}
public static final common.NodeFactory<NRegex> factory = new Factory();
}
