/*
 * Defines a lexer token type that can be built from parser positions or from a lexeme and
 * location, and that reports a fixed name and three lexer classes.
 */
package silver.compiler.extension.data;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TDataConstructorOr_t extends Terminal {
	public TDataConstructorOr_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TDataConstructorOr_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
	@Override
	public String getName() {
		return "silver:compiler:extension:data:DataConstructorOr_t";
	}

	/**
	 * Built on the first call to getLexerClasses and reused after that.
	 */
	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		if(lexerclasses == null) {
			lexerclasses = new String[] { "silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:SPECOP" };
		}
		return lexerclasses;
	}
	/**
	 * Shared instance that builds this token from a lexeme and location, and is returned by
	 * getTerminalton.
	 */
	public static final RTTIManager.Terminalton<TDataConstructorOr_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TDataConstructorOr_t> {
		public TDataConstructorOr_t construct(final StringCatter lexeme, final NLocation location) {
			return new TDataConstructorOr_t(lexeme, location);
		}
		public String getName() {
			return "silver:compiler:extension:data:DataConstructorOr_t";
		}
	}

	@Override
	public RTTIManager.Terminalton<TDataConstructorOr_t> getTerminalton() {
		return terminalton;
	}
}
