/*
 * Token type IdType_t; it stores nothing of its own beyond what common.Terminal keeps, and adds a
 * name, three lexer classes and a reusable Terminalton factory.
 */
package silver.compiler.definition.core;

import silver.core.NLocation;

public class TIdType_t extends common.Terminal {

	public TIdType_t(final String lexeme, final edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TIdType_t(final common.StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
	
	@Override
	public String getName() {
		return "silver:compiler:definition:core:IdType_t";
	}

	private static String[] lexerclasses = null;
	public String[] getLexerClasses() {
		// The null check gives lazy, one-time creation; later calls skip straight to returning the
		// cached array.
		if (lexerclasses == null) {
			lexerclasses = new String[] {
				"silver:compiler:definition:core:Silver",
				"silver:compiler:definition:core:IDENTIFIER",
				"silver:langutil:lsp:Type"
			};
		}
		return lexerclasses;
	}

	public static final common.RTTIManager.Terminalton<TIdType_t> terminalton = new Terminalton();
	public static final class Terminalton extends common.RTTIManager.Terminalton<TIdType_t> {
		@Override
		public TIdType_t construct(common.StringCatter lexeme, NLocation location) {
			return new TIdType_t(lexeme, location);
		}
		@Override
		public String getName() {
			return "silver:compiler:definition:core:IdType_t";
		}
	}
	
	/**
	 * Hands out the static terminalton, so all IdType_t tokens share one factory instance.
	 */
	@Override
	public common.RTTIManager.Terminalton<TIdType_t> getTerminalton() {
		return terminalton;
	}

}
