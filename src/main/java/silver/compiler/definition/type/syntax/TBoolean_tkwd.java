/*
 * Lexer terminal for the Boolean keyword: common.Terminal holds its lexeme and location, while the
 * grammar name, the lexer-class list and a Terminalton let the runtime identify the token and
 * rebuild it from a lexeme and a location.
 */
package silver.compiler.definition.type.syntax;

import silver.core.NLocation;

/**
 * The terminal Boolean_tkwd.
 */
public class TBoolean_tkwd extends common.Terminal {

	/**
	 * Built by the scanner from a virtual location and the token's start and end indices.
	 */
	public TBoolean_tkwd(final String lexeme, final edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	/**
	 * Built from a lexeme and an already made location, as Terminalton.construct does.
	 */
	public TBoolean_tkwd(final common.StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:type:syntax:Boolean_tkwd";
	}

	/**
	 * Filled on the first call to getLexerClasses, then shared by every later call and every
	 * instance.
	 */
	private static String[] lexerclasses = null;
	public String[] getLexerClasses() {
		if (lexerclasses == null) {
			lexerclasses = new String[] {
				"silver:compiler:definition:core:Silver",
				"silver:langutil:lsp:Type",
				"silver:compiler:definition:core:TYPE",
				"silver:compiler:definition:core:RESERVED"
			};
		}
		return lexerclasses;
	}

	/**
	 * A single shared instance, returned by getTerminalton for every token of this kind.
	 */
	public static final common.RTTIManager.Terminalton<TBoolean_tkwd> terminalton = new Terminalton();
	public static final class Terminalton extends common.RTTIManager.Terminalton<TBoolean_tkwd> {
		@Override
		public TBoolean_tkwd construct(common.StringCatter lexeme, NLocation location) {
			return new TBoolean_tkwd(lexeme, location);
		}
		@Override
		public String getName() {
			return "silver:compiler:definition:type:syntax:Boolean_tkwd";
		}
	}

	@Override
	public common.RTTIManager.Terminalton<TBoolean_tkwd> getTerminalton() {
		return terminalton;
	}

}
