/*
 * Represents one kind of lexed token as a common.Terminal subclass, carrying its grammar name and
 * the lexer classes it belongs to. Instances come from either of two constructors: one takes a
 * VirtualLocation with start and end indices, the other takes a StringCatter and an NLocation and
 * is the one the static terminalton calls from construct. The token and its Terminalton return the
 * same name string.
 */
package silver.compiler.definition.core;

import silver.core.NLocation;

public class TIdTypeClassMemberDcl_t extends common.Terminal {

	public TIdTypeClassMemberDcl_t(final String lexeme, final edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TIdTypeClassMemberDcl_t(final common.StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
	
	@Override
	public String getName() {
		return "silver:compiler:definition:core:IdTypeClassMemberDcl_t";
	}

	/**
	 * Shared by every instance: it is set on the first getLexerClasses call, and that same
	 * four-element array is returned on every later call.
	 */
	private static String[] lexerclasses = null;
	public String[] getLexerClasses() {
		if (lexerclasses == null) {
			lexerclasses = new String[] {
				"silver:compiler:definition:core:Silver",
				"silver:compiler:definition:core:IDENTIFIER",
				"silver:langutil:lsp:Method",
				"silver:langutil:lsp:Declaration"
			};
		}
		return lexerclasses;
	}

	public static final common.RTTIManager.Terminalton<TIdTypeClassMemberDcl_t> terminalton = new Terminalton();
	public static final class Terminalton extends common.RTTIManager.Terminalton<TIdTypeClassMemberDcl_t> {
		@Override
		public TIdTypeClassMemberDcl_t construct(common.StringCatter lexeme, NLocation location) {
			return new TIdTypeClassMemberDcl_t(lexeme, location);
		}
		@Override
		public String getName() {
			return "silver:compiler:definition:core:IdTypeClassMemberDcl_t";
		}
	}
	
	@Override
	public common.RTTIManager.Terminalton<TIdTypeClassMemberDcl_t> getTerminalton() {
		return terminalton;
	}

}
