/*
 * Tests run rewriting strategies over strings, lists of strings and Maybe values through
 * rewriteWith, giving it the term's type so the term can be taken to an AST and back. Rules match
 * string or tree patterns and build string, production-call or function-application expressions.
 * Each result is just the rewritten term or nothing when the strategy fails. setUp runs the three
 * Init phases once before the tests.
 */
package silver.rewrite;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Node;
import common.OriginContext;
import common.StringCatter;
import silver.core.NMaybe;
import silver.core.Pjust;
import silver.core.Pnothing;

/** Strategies rewriting a list of strings through its AST. */
class RewriteTest {
	@BeforeAll
	static void setUp() {
		Init.initAllStatics();
		Init.init();
		Init.postInit();
	}

	private static NStrategy rule(final String from, final String to) {
		// Matches exactly the string from and rewrites it to exactly the string to; on any other
		// term the rule fails.
		return new PrewriteRule(false, new PstringASTPattern(false, new StringCatter(from)), new PstringASTExpr(false, new StringCatter(to)));
	}

	private static ConsCell strings(final String... items) {
		ConsCell l = ConsCell.nil;
		// Conses from the last item back, so strings("a", "c") is a then c, in the order given.
		for (int i = items.length - 1; i >= 0; i--)
			l = new ConsCell(new StringCatter(items[i]), l);
		return l;
	}

	private static NMaybe rewrite(final NStrategy s, final Object term) {
		// The type passed is a list of String, the type of the terms strings() builds.
		return PrewriteWith.invoke(OriginContext.ENTRY_CONTEXT, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")), s, term);
	}

	private static NMaybe rewriteString(final NStrategy s, final String term) {
		return PrewriteWith.invoke(OriginContext.ENTRY_CONTEXT, new BaseTypeRep("String"), s, new StringCatter(term));
	}

	@Test
	void topDownTryRewritesEveryMatchingSubterm() {
		// try turns each failing match, on the list node and on "c", into success with the term
		// unchanged.
		final NMaybe r = rewrite(new PtopDown(false, new Ptry(false, rule("a", "b"))), strings("a", "c", "a"));
		assertTrue(r instanceof Pjust);
		assertEquals("[b, c, b]", ((Node) r).getChild(0).toString());
	}

	@Test
	void repeatAppliesUntilTheStrategyFails() {
		final NStrategy step = new Pchoice(false, rule("a", "b"), rule("b", "c"));
		// "a" goes to "b" and then "c"; "b" goes to "c"; once "c" matches neither rule, repeat
		// stops and keeps what it has.
		assertEquals("[c, c]", ((Node) rewrite(new PtopDown(false, new Prepeat(false, step)), strings("a", "b"))).getChild(0).toString());
	}

	@Test
	void failingRulesFail() {
		// without try, topDown fails on the list itself, which no rule matches
		assertTrue(rewrite(new PtopDown(false, rule("a", "b")), strings("a")) instanceof Pnothing);
		// the second step of a sequence sees "b", the result of the first
		assertTrue(rewriteString(new Psequence(false, rule("a", "b"), rule("a", "b")), "a") instanceof Pnothing);
		assertEquals("c", ((Node) rewriteString(new Psequence(false, rule("a", "b"), rule("b", "c")), "a")).getChild(0).toString());
	}

	@Test
	void rulesBindVariablesOfTreePatterns() {
		// Matches a just with one positional argument bound to x and no named arguments.
		final NASTPattern justX = new PprodCallASTPattern(false, new StringCatter("silver:core:just"), new PconsASTPattern(false, new PvarASTPattern(false, new StringCatter("x")), new PnilASTPattern(false)), new PnilNamedASTPattern(false));
		final common.NodeFactory<StringCatter> upper = new common.NodeFactory<StringCatter>() {
			// Upper-cases its first argument.
			public StringCatter invoke(final OriginContext ctx, final Object[] args, final Object[] named) {
				return new StringCatter(common.Util.demandIndex(args, 0).toString().toUpperCase());
			}

			public common.TypeRep getType() {
				// Declares one String argument, no named parameters and a String result.
				return new AppTypeRep(new AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String"));
			}
		};
		// No argument is missing, so applyASTExpr calls upper in full on the value bound to x.
		final NASTExpr upperX = new PapplyASTExpr(false, new PanyASTExpr(false, upper), new PconsASTExpr(false, new PvarASTExpr(false, new StringCatter("x")), new PnilASTExpr(false)), new PnilNamedASTExpr(false));
		final NStrategy s = new Psequence(false,
				new Prequire(false, justX, new PeqeqASTExpr(false, new PvarASTExpr(false, new StringCatter("x")), new PstringASTExpr(false, new StringCatter("a")))),
				new PrewriteRule(false, justX, new PprodCallASTExpr(false, new StringCatter("silver:core:just"), new PconsASTExpr(false, upperX, new PnilASTExpr(false)), new PnilNamedASTExpr(false))));
		final common.TypeRep maybeString = new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("String"));
		final NMaybe r = PrewriteWith.invoke(OriginContext.ENTRY_CONTEXT, maybeString, s, new Pjust(false, new StringCatter("a")));
		// The just is kept and its content becomes "A".
		assertEquals("A", ((Node) ((Node) r).getChild(0)).getChild(0).toString());
		// just("b") fails the guard and nothing fails the pattern, so both results are nothing.
		assertTrue(PrewriteWith.invoke(OriginContext.ENTRY_CONTEXT, maybeString, s, new Pjust(false, new StringCatter("b"))) instanceof Pnothing);
		assertTrue(PrewriteWith.invoke(OriginContext.ENTRY_CONTEXT, maybeString, s, new Pnothing(false)) instanceof Pnothing);
	}

	@Test
	void appliedFunctionsGetTheirNamedArguments() {
		final common.NodeFactory<StringCatter> mark = new common.NodeFactory<StringCatter>() {
			public StringCatter invoke(final OriginContext ctx, final Object[] args, final Object[] named) {
				// Appends the first named argument to the first positional one.
				return new StringCatter(common.Util.demandIndex(args, 0).toString() + common.Util.demandIndex(named, 0));
			}

			public common.TypeRep getType() {
				// Declares one positional parameter and one named parameter called "mark".
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new common.FunctionTypeRep(1, "mark"), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("String"));
			}
		};
		final NASTExpr marked = new PapplyASTExpr(false, new PanyASTExpr(false, mark), new PconsASTExpr(false, new PstringASTExpr(false, new StringCatter("a")), new PnilASTExpr(false)),
				new PconsNamedASTExpr(false, new PnamedASTExpr(false, new StringCatter("mark"), new PstringASTExpr(false, new StringCatter("!"))), new PnilNamedASTExpr(false)));
		assertEquals("a!", ((Node) rewriteString(new PrewriteRule(false, new PstringASTPattern(false, new StringCatter("a")), marked), "a")).getChild(0).toString());
	}
}
