/*
 * Builds regular expressions from the silver:regex productions, renders them through their pp
 * attribute as text, and checks that text as a java.util.regex pattern.
 */
package silver.regex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.regex.Pattern;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import common.OriginContext;
import common.StringCatter;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;

/** Regular expressions built from the productions, printed and used to match strings. */
class RegexTest {
	@BeforeAll
	static void setUp() {
		Init.initAllStatics();
		Init.init();
		Init.postInit();
	}

	/**
	 * `Pchar` takes the character as an int code.
	 */
	private static NRegex ch(final char c) {
		return new Pchar(false, (int) c);
	}

	/**
	 * Decorates the tree, takes its pp document and renders it at width 80.
	 */
	private static String text(final NRegex r) {
		return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_show().invoke(OriginContext.ENTRY_CONTEXT,
				new Object[] {80, r.decorate().synthesized(Init.silver_langutil_pp__ON__silver_regex_Regex)}, null).toString();
	}

	@Test
	void printedRegexMatchesAndRejects() {
		final NRegex r = new Pseq(false, ch('a'), new Pseq(false, new Pstar(false, new Palt(false, ch('b'), ch('+'))), new Popt(false, new PnegChars(false, new Palt(false, ch('x'), ch('y'))))));
		// The alternation under the star gets parentheses, "+" is escaped as a metacharacter, and
		// the negated alternation of characters prints as the class [^xy].
		assertEquals("a(b|\\+)*[^xy]?", text(r));
		final Pattern p = Pattern.compile(text(r));
		// Here "a" is followed by b, +, b from the starred group, then z for the optional class.
		assertTrue(p.matcher("ab+bz").matches());
		assertTrue(p.matcher("a").matches());
		assertFalse(p.matcher("abx").matches());
		// Every match has to start with "a".
		assertFalse(p.matcher("b").matches());
	}

	@Test
	void literalIsQuotedCharByChar() {
		final NRegex lit = PregexLiteral.invoke(OriginContext.ENTRY_CONTEXT, new StringCatter("a.b"));
		// The dot is escaped, so the pattern matches only a literal dot, as the next lines
		// confirm.
		assertEquals("a\\.b", text(lit));
		// `plus` repeats the whole three-character literal, which matches "a.b" twice.
		assertTrue(Pattern.matches(text(new Pplus(false, lit)), "a.ba.b"));
		assertFalse(Pattern.matches(text(lit), "axb"));
	}
}
