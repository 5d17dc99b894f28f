/*
 * Turns a list of match rules into one match-rule list node by passing it to foldrLastElem with
 * two builder functions. The two-argument builder prepends a rule to an already built list, joined
 * by a "|" bar token. The one-argument builder wraps a single rule on its own. invoke first wraps
 * the list in a decorated node of this class, then hands that child on unforced, so the list is
 * only evaluated when the fold demands it. Factory exposes the same function as a first-class
 * value typed [MatchRule] -> MRuleList.
 */
package silver.compiler.extension.convenienceaspects;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.extension.patternmatching.NMRuleList;
import silver.compiler.extension.patternmatching.PmRuleList_cons;
import silver.compiler.extension.patternmatching.PmRuleList_one;
import silver.compiler.extension.patternmatching.TVbar_kwd;
import silver.core.Alocation;
import silver.core.PbogusLoc;
import silver.core.PfoldrLastElem;

public final class PmakeMRuleListFromListMatchRules extends FunctionNode {

/**
 * Position of the only child, the input list; getChild and getChildLazy switch on it.
 */
public static final int i_l = 0;

/**
 * Count of local attributes, read from Init; the occurs_local, localAttributes, localDecSites,
 * localInheritedAttributes and localInhContextTypeVars arrays are sized by it, so indices passed
 * to the local accessors must stay below this value.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_convenienceaspects_makeMRuleListFromListMatchRules;
public static final String[] occurs_local = new String[num_local_attrs];

/**
 * One row per child, so its length must match getNumberOfChildren.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
/**
 * A single -1 entry, one per child, the same length as the child count.
 */
public static final int[] childInhContextTypeVars = new int[] {-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Holds either an unevaluated value or, once getChild_l has run, the forced ConsCell, so later
 * reads skip evaluation.
 */
private Object l;

public PmakeMRuleListFromListMatchRules(final Object l) {
	super();
	this.l = l;
}

/**
 * Forces the child and writes the result back over the field, so the list is evaluated at most
 * once per node; a non-list value fails here with a ClassCastException.
 */
@SuppressWarnings({"unchecked"})
public final ConsCell getChild_l() {
	final ConsCell result = (ConsCell) Util.demand(l);
	l = result;
	return result;
}

@Override
public Object getChild(final int index) {
	switch (index) {
		case i_l: return getChild_l();
		// Any index other than i_l yields null rather than throwing.
		default: return null;
	}
}

@Override
public Object getChildLazy(final int index) {
	switch (index) {
		// Returns the stored value as is, without forcing it.
		case i_l: return l;
		default: return null;
	}
}

/**
 * No child has a decoration site, so every index yields null.
 */
@Override public Lazy getChildDecSite(final int index) {
	switch (index) {
		default: return null;
	}
}

@Override
public final int getNumberOfChildren() {
	return 1;
}

@Override
public Lazy[] getLocalInheritedAttributes(final int key) {
	return localInheritedAttributes[key];
}

@Override
public Lazy[] getChildInheritedAttributes(final int key) {
	return childInheritedAttributes[key];
}

@Override
public Lazy getLocal(final int key) {
	return localAttributes[key];
}

@Override
public Lazy getLocalDecSite(final int key) {
	return localDecSites[key];
}

@Override
public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}

@Override
public final String getNameOfLocalAttr(final int index) {
	return occurs_local[index];
}

@SuppressWarnings({"deprecation", "unchecked"})
public String getName() {
	return "silver:compiler:extension:convenienceaspects:makeMRuleListFromListMatchRules";
}

/**
 * Builds the rule list; each argument of the builders below is read through demandIndex, so
 * nothing is forced until the resulting node's children are used.
 */
public static NMRuleList invoke(final OriginContext originCtx, final Object l) {
	try {
		// Decorating gives access to childAsIsLazy(0), which passes the list to the fold without
		// forcing it.
		final DecoratedNode context = new PmakeMRuleListFromListMatchRules(l).decorate(originCtx);

		return (NMRuleList)Util.uncheckedCast(PfoldrLastElem.invoke(originCtx,
			new NodeFactory<NMRuleList>() {

				@Override
				public final NMRuleList invoke(final OriginContext originCtx, final Object[] args, final Object[] namedargs) {
					// For arguments (r, rest) this yields cons(r, "|", rest), located at r's
					// location, for example prepending rule a to the list built from b and c.
					return new PmRuleList_cons(
						false,
						new Thunk(new Thunk.Evaluable<Object>() {

							@Override
							public final Object eval() {
								return Util.demandIndex(args, 0);
							}
						}),
						new Thunk(new Thunk.Evaluable<Object>() {

							@Override
							public final Object eval() {
								// A new bar token is built on each demand and given a bogus
								// location, since it does not come from parsed text.
								return new TVbar_kwd(new StringCatter("|"), PbogusLoc.invoke(originCtx));
							}
						}),
						new Thunk(new Thunk.Evaluable<Object>() {

							@Override
							public final Object eval() {
								return Util.demandIndex(args, 1);
							}
						}),
						new Thunk(new Thunk.Evaluable<Object>() {

							@Override
							public final Object eval() {
								// The cons node takes its location from the location annotation of
								// its first argument, the prepended rule.
								return ((Alocation)Util.demandIndex(args, 0)).getAnno_silver_core_location();
							}
						})
					);
				}

				// Type (MatchRule, MRuleList) -> MRuleList, matching the two arguments read above.
				public final TypeRep getType() {
					return new AppTypeRep(
						new AppTypeRep(
							new AppTypeRep(
								new FunctionTypeRep(2, new String[0]),
								new BaseTypeRep("silver:compiler:extension:patternmatching:MatchRule")
							),
							new BaseTypeRep("silver:compiler:extension:patternmatching:MRuleList")
						),
						new BaseTypeRep("silver:compiler:extension:patternmatching:MRuleList")
					);
				}

				public final String toString() {
					return "lambda at silver:compiler:extension:convenienceaspects:AbstractSyntax.sv:93:3";
				}
			},
			new NodeFactory<NMRuleList>() {

				@Override
				public final NMRuleList invoke(final OriginContext originCtx, final Object[] args, final Object[] namedargs) {
					// For a single rule r this yields one(r), located at r's own location.
					return new PmRuleList_one(
						false,
						new Thunk(new Thunk.Evaluable<Object>() {

							@Override
							public final Object eval() {
								return Util.demandIndex(args, 0);
							}
						}),
						new Thunk(new Thunk.Evaluable<Object>() {

							@Override
							public final Object eval() {
								return ((Alocation)Util.demandIndex(args, 0)).getAnno_silver_core_location();
							}
						})
					);
				}

				public final TypeRep getType() {
					return new AppTypeRep(
						new AppTypeRep(
							new FunctionTypeRep(1, new String[0]),
							new BaseTypeRep("silver:compiler:extension:patternmatching:MatchRule")
						),
						new BaseTypeRep("silver:compiler:extension:patternmatching:MRuleList")
					);
				}

				public final String toString() {
					return "lambda at silver:compiler:extension:convenienceaspects:AbstractSyntax.sv:94:3";
				}
			},
			context.childAsIsLazy(0)));
	} catch (final Throwable t) {
		// Any failure, including a bad cast or an error raised while the fold evaluates, is
		// rethrown wrapped with this function's name.
		throw new TraceException("Error while evaluating function silver:compiler:extension:convenienceaspects:makeMRuleListFromListMatchRules", t);
	}
}

/**
 * Shared instance, so callers need not build a new Factory.
 */
public static final NodeFactory<NMRuleList> factory = new Factory();

public static final class Factory extends NodeFactory<NMRuleList> {
	public Factory() { super(); }

	@Override
	public final NMRuleList invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
		// Reads only the first child slot; the named-argument array is ignored.
		return PmakeMRuleListFromListMatchRules.invoke(originCtx, children[0]);
	}

	public final AppTypeRep getType() {
		return new AppTypeRep(
			new AppTypeRep(
				new FunctionTypeRep(1, new String[0]),
				new AppTypeRep(
					new BaseTypeRep("[]"),
					new BaseTypeRep("silver:compiler:extension:patternmatching:MatchRule")
				)
			),
			new BaseTypeRep("silver:compiler:extension:patternmatching:MRuleList")
		);
	}

	public final String toString() {
		return "silver:compiler:extension:convenienceaspects:makeMRuleListFromListMatchRules";
	}
}
}
