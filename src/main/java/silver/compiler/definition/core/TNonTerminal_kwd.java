/*
 * NonTerminal_kwd keyword token, a subclass of common.Terminal that adds no per-token state: its
 * constructors forward the lexeme and location, and its other members return fixed data about the
 * kind. The nested Terminalton gives runtime code a way to create these tokens and to read their
 * qualified name.
 */
package silver.compiler.definition.core;

import silver.core.NLocation;

/**
 * The terminal NonTerminal_kwd.
 */
public class TNonTerminal_kwd extends common.Terminal {

	public TNonTerminal_kwd(final String lexeme, final edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TNonTerminal_kwd(final common.StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		// Kept equal to the Terminalton's name string.
		return "silver:compiler:definition:core:NonTerminal_kwd";
	}

	private static String[] lexerclasses = null;
	/**
	 * First call caches Silver, Keyword, KEYWORD and RESERVED; every instance then receives that
	 * one array.
	 */
	public String[] getLexerClasses() {
		if (lexerclasses == null) {
			lexerclasses = new String[] {
				"silver:compiler:definition:core:Silver",
				"silver:langutil:lsp:Keyword",
				"silver:compiler:definition:core:KEYWORD",
				"silver:compiler:definition:core:RESERVED"
			};
		}
		return lexerclasses;
	}

	public static final common.RTTIManager.Terminalton<TNonTerminal_kwd> terminalton = new Terminalton();
	public static final class Terminalton extends common.RTTIManager.Terminalton<TNonTerminal_kwd> {
		@Override
		public TNonTerminal_kwd construct(common.StringCatter lexeme, NLocation location) {
			return new TNonTerminal_kwd(lexeme, location);
		}
		@Override
		public String getName() {
			return "silver:compiler:definition:core:NonTerminal_kwd";
		}
	}

	@Override
	public common.RTTIManager.Terminalton<TNonTerminal_kwd> getTerminalton() {
		return terminalton;
	}

}
