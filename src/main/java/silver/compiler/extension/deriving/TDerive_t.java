/*
 * Lexer terminal for the deriving extension's Derive_t token, constructed by the parser from a
 * lexeme, a virtual location and indices, or from a lexeme and a location.
 */
package silver.compiler.extension.deriving;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TDerive_t extends Terminal {
	public TDerive_t(String lexeme, VirtualLocation vl, int index, int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TDerive_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
	public String getName() {
		return "silver:compiler:extension:deriving:Derive_t";
	}
	/**
	 * Built on the first call and reused after that; there is no synchronization, so concurrent
	 * first calls may each allocate an equal array.
	 */
	private static String[] lexerclasses = null;
	public String[] getLexerClasses() {
		if(lexerclasses == null) lexerclasses = new String[] { "silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD" };
		return lexerclasses;
	}
	public static final RTTIManager.Terminalton<TDerive_t> terminalton = new Terminalton();
	/**
	 * Singleton factory that builds this terminal from a lexeme and a location for runtime type
	 * handling.
	 */
	public static final class Terminalton extends RTTIManager.Terminalton<TDerive_t> {
		public Terminalton() { super(); }
		@Override
		public TDerive_t construct(final StringCatter lexeme, final NLocation loc) {
			return new TDerive_t(lexeme, loc);
		}
		public String getName() {
			return "silver:compiler:extension:deriving:Derive_t";
		}
	}
	public RTTIManager.Terminalton<TDerive_t> getTerminalton() {
		return terminalton;
	}
}
