/*
 * Token class for the IdTypeClassMember_t terminal, extending common.Terminal with a fixed grammar
 * name, a lazily built list of three lexer classes and a single factory object. Both constructors
 * only forward their arguments to the superclass. The factory's construct method uses the
 * StringCatter and NLocation constructor.
 */
package silver.compiler.definition.core;

import silver.core.NLocation;

public class TIdTypeClassMember_t extends common.Terminal {

	public TIdTypeClassMember_t(final String lexeme, final edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TIdTypeClassMember_t(final common.StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
	
	@Override
	public String getName() {
		return "silver:compiler:definition:core:IdTypeClassMember_t";
	}

	/**
	 * Stays null until getLexerClasses first runs; from then on every call, on any instance, gets
	 * the same array back.
	 */
	private static String[] lexerclasses = null;
	public String[] getLexerClasses() {
		if (lexerclasses == null) {
			lexerclasses = new String[] {
				"silver:compiler:definition:core:Silver",
				"silver:compiler:definition:core:IDENTIFIER",
				"silver:langutil:lsp:Method"
			};
		}
		return lexerclasses;
	}

	public static final common.RTTIManager.Terminalton<TIdTypeClassMember_t> terminalton = new Terminalton();
	public static final class Terminalton extends common.RTTIManager.Terminalton<TIdTypeClassMember_t> {
		@Override
		public TIdTypeClassMember_t construct(common.StringCatter lexeme, NLocation location) {
			return new TIdTypeClassMember_t(lexeme, location);
		}
		@Override
		public String getName() {
			return "silver:compiler:definition:core:IdTypeClassMember_t";
		}
	}
	
	@Override
	public common.RTTIManager.Terminalton<TIdTypeClassMember_t> getTerminalton() {
		return terminalton;
	}

}
