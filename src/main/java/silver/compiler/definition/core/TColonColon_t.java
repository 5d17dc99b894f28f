/*
 * Token type for ColonColon_t that carries its lexeme and position up to common.Terminal,
 * whichever constructor the scanner or the runtime uses. A single static Terminalton, returned by
 * getTerminalton, constructs new instances from a StringCatter and NLocation without callers
 * naming the class.
 */
package silver.compiler.definition.core;

import silver.core.NLocation;

/**
 * The terminal ColonColon_t.
 */
public class TColonColon_t extends common.Terminal {

	public TColonColon_t(final String lexeme, final edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TColonColon_t(final common.StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:ColonColon_t";
	}

	private static String[] lexerclasses = null;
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

	/**
	 * Created once when the class loads, so every instance reports the same factory object; its
	 * getName repeats this class's qualified name.
	 */
	public static final common.RTTIManager.Terminalton<TColonColon_t> terminalton = new Terminalton();
	public static final class Terminalton extends common.RTTIManager.Terminalton<TColonColon_t> {
		@Override
		public TColonColon_t construct(common.StringCatter lexeme, NLocation location) {
			return new TColonColon_t(lexeme, location);
		}
		@Override
		public String getName() {
			return "silver:compiler:definition:core:ColonColon_t";
		}
	}

	@Override
	public common.RTTIManager.Terminalton<TColonColon_t> getTerminalton() {
		return terminalton;
	}

}
