/*
 * Builds a PatternList from a list of patterns and a default location, using foldr. The starting
 * value is an empty pattern list placed at defaultLoc, and each pattern is prepended with a ","
 * comma token. So [p, q] with location L becomes more(p, ",", more(q, ",", nil at L)), and an
 * empty list gives just the nil node at L. invoke wraps both inputs in a decorated node of this
 * class and passes them on unforced; Factory exposes the function as a value typed ([Pattern],
 * Location) -> PatternList.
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

import silver.compiler.definition.core.TComma_t;
import silver.compiler.extension.patternmatching.NPatternList;
import silver.compiler.extension.patternmatching.PpatternList_more;
import silver.compiler.extension.patternmatching.PpatternList_nil;
import silver.core.Alocation;
import silver.core.NLocation;
import silver.core.PbogusLoc;
import silver.core.Pfoldr;

public final class PmakePatternListFromListofPatterns extends FunctionNode {

/**
 * Child positions: the pattern list at 0, the default location at 1; the switches below and
 * childAsIsLazy rely on this order.
 */
public static final int i_l = 0;
public static final int i_defaultLoc = 1;

public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_convenienceaspects_makePatternListFromListofPatterns;
public static final String[] occurs_local = new String[num_local_attrs];

/**
 * One row for each of the two children.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[] {-1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Each field holds an unevaluated value until its getter forces it and stores the result in its
 * place.
 */
private Object l;
private Object defaultLoc;

public PmakePatternListFromListofPatterns(final Object l, final Object defaultLoc) {
	super();
	this.l = l;
	this.defaultLoc = defaultLoc;
}

@SuppressWarnings({"unchecked"})
public final ConsCell getChild_l() {
	final ConsCell result = (ConsCell) Util.demand(l);
	l = result;
	return result;
}

/**
 * Forces the location once and caches it; a value that is not an NLocation fails with a
 * ClassCastException.
 */
@SuppressWarnings({"unchecked"})
public final NLocation getChild_defaultLoc() {
	final NLocation result = (NLocation) Util.demand(defaultLoc);
	defaultLoc = result;
	return result;
}

@Override
public Object getChild(final int index) {
	switch (index) {
		case i_l: return getChild_l();
		case i_defaultLoc: return getChild_defaultLoc();
		// Indices outside 0 and 1 yield null.
		default: return null;
	}
}

@Override
public Object getChildLazy(final int index) {
	switch (index) {
		case i_l: return l;
		case i_defaultLoc: return defaultLoc;
		default: return null;
	}
}

/**
 * Neither child has a decoration site, so every index yields null.
 */
@Override public Lazy getChildDecSite(final int index) {
	switch (index) {
		default: return null;
	}
}

@Override
public final int getNumberOfChildren() {
	return 2;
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
	return "silver:compiler:extension:convenienceaspects:makePatternListFromListofPatterns";
}

/**
 * Both inputs stay unevaluated here; the list is forced by foldr and the location only when the
 * nil node's location is read.
 */
public static NPatternList invoke(final OriginContext originCtx, final Object l, final Object defaultLoc) {
	try {
		final DecoratedNode context = new PmakePatternListFromListofPatterns(l, defaultLoc).decorate(originCtx);

		return (NPatternList)Util.uncheckedCast(Pfoldr.invoke(originCtx,
			new NodeFactory<NPatternList>() {

				@Override
				public final NPatternList invoke(final OriginContext originCtx, final Object[] args, final Object[] namedargs) {
					// For arguments (p, rest) this yields more(p, ",", rest), located at p's
					// location rather than at defaultLoc.
					return new PpatternList_more(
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
								// A new comma token with a bogus location is built on each demand,
								// since it does not come from parsed text.
								return new TComma_t(new StringCatter(","), PbogusLoc.invoke(originCtx));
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
								// Only the nil at the end of the fold uses defaultLoc; every other
								// node takes the location of its head pattern.
								return ((Alocation)Util.demandIndex(args, 0)).getAnno_silver_core_location();
							}
						})
					);
				}

				// Type (Pattern, PatternList) -> PatternList, the shape foldr requires of its
				// combining function.
				public final TypeRep getType() {
					return new AppTypeRep(
						new AppTypeRep(
							new AppTypeRep(
								new FunctionTypeRep(2, new String[0]),
								new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")
							),
							new BaseTypeRep("silver:compiler:extension:patternmatching:PatternList")
						),
						new BaseTypeRep("silver:compiler:extension:patternmatching:PatternList")
					);
				}

				public final String toString() {
					return "lambda at silver:compiler:extension:convenienceaspects:AbstractSyntax.sv:16:6";
				}
			},
			new PpatternList_nil(
				false,
				context.childAsIsLazy(1)
			),
			context.childAsIsLazy(0)));
	} catch (final Throwable t) {
		// Wraps any failure, including errors raised later by lazily built parts, with this
		// function's name.
		throw new TraceException("Error while evaluating function silver:compiler:extension:convenienceaspects:makePatternListFromListofPatterns", t);
	}
}

public static final NodeFactory<NPatternList> factory = new Factory();

public static final class Factory extends NodeFactory<NPatternList> {
	public Factory() { super(); }

	@Override
	public final NPatternList invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
		// Children are passed in index order, list first, location second, matching invoke's
		// parameters.
		return PmakePatternListFromListofPatterns.invoke(originCtx, children[0], children[1]);
	}

	/**
	 * Type ([Pattern], Location) -> PatternList, with the arguments in the same order as the child
	 * indices.
	 */
	public final AppTypeRep getType() {
		return new AppTypeRep(
			new AppTypeRep(
				new AppTypeRep(
					new FunctionTypeRep(2, new String[0]),
					new AppTypeRep(
						new BaseTypeRep("[]"),
						new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")
					)
				),
				new BaseTypeRep("silver:core:Location")
			),
			new BaseTypeRep("silver:compiler:extension:patternmatching:PatternList")
		);
	}

	public final String toString() {
		return "silver:compiler:extension:convenienceaspects:makePatternListFromListofPatterns";
	}
}
}
