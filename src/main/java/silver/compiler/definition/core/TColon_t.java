/*
 * Colon_t terminal: both constructors only hand their arguments to common.Terminal, and the rest
 * of the class answers fixed questions about the token kind. The qualified name appears twice, in
 * getName here and in the nested Terminalton, and the two strings must stay equal.
 */
package silver.compiler.definition.core;

import silver.core.NLocation;

/**
 * The terminal Colon_t.
 */
public class TColon_t extends common.Terminal {

	public TColon_t(final String lexeme, final edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TColon_t(final common.StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:Colon_t";
	}

	private static String[] lexerclasses = null;
	/**
	 * Lazily builds the Silver, Keyword and SPECOP list on the first call; later calls skip the
	 * branch and return the cached array.
	 */
	public String[] getLexerClasses() {
		if (lexerclasses == null) {
			lexerclasses = new String[] {
				"silver:compiler:definition:core:Silver",
				"silver:langutil:lsp:Keyword",
				"silver:compiler:definition:core:SPECOP"
			};
		}
		return lexerclasses;
	}

	public static final common.RTTIManager.Terminalton<TColon_t> terminalton = new Terminalton();
	public static final class Terminalton extends common.RTTIManager.Terminalton<TColon_t> {
		@Override
		public TColon_t construct(common.StringCatter lexeme, NLocation location) {
			return new TColon_t(lexeme, location);
		}
		@Override
		public String getName() {
			return "silver:compiler:definition:core:Colon_t";
		}
	}

	@Override
	public common.RTTIManager.Terminalton<TColon_t> getTerminalton() {
		return terminalton;
	}

}
