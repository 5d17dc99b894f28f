/*
 * Token type for Inherited_kwd, tagged with four lexer classes including KEYWORD and RESERVED.
 * Both constructors delegate fully to common.Terminal. The static terminalton reaches the
 * StringCatter and NLocation constructor through construct, and getTerminalton returns that same
 * object from every instance.
 */
package silver.compiler.definition.core;

import silver.core.NLocation;

public class TInherited_kwd extends common.Terminal {

	public TInherited_kwd(final String lexeme, final edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TInherited_kwd(final common.StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
	
	@Override
	public String getName() {
		return "silver:compiler:definition:core:Inherited_kwd";
	}

	private static String[] lexerclasses = null;
	public String[] getLexerClasses() {
		// The static array is allocated only while it is still null, so all Inherited_kwd tokens
		// share a single list of four names.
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

	public static final common.RTTIManager.Terminalton<TInherited_kwd> terminalton = new Terminalton();
	public static final class Terminalton extends common.RTTIManager.Terminalton<TInherited_kwd> {
		@Override
		public TInherited_kwd construct(common.StringCatter lexeme, NLocation location) {
			return new TInherited_kwd(lexeme, location);
		}
		@Override
		public String getName() {
			return "silver:compiler:definition:core:Inherited_kwd";
		}
	}
	
	@Override
	public common.RTTIManager.Terminalton<TInherited_kwd> getTerminalton() {
		return terminalton;
	}

}
