/*
 * Defines the Marking_kwd terminal as a Terminal subclass with two creation paths: a constructor
 * taking a raw lexeme and Copper position, and a static Terminalton whose construct method wraps a
 * StringCatter lexeme and an NLocation.
 */
package silver.compiler.definition.concrete_syntax;

import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TMarking_kwd extends Terminal {
	public TMarking_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	/**
	 * Second creation path; Terminalton.construct calls this one, so its parameter list must stay
	 * in step with construct's.
	 */
	public TMarking_kwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
	public String getName() {
		return "silver:compiler:definition:concrete_syntax:Marking_kwd";
	}

	/**
	 * Shared by every instance and filled lazily by getLexerClasses; it holds three class names.
	 */
	private static String[] lexerclasses = null;

	public String[] getLexerClasses() {
		if(lexerclasses == null) {
			lexerclasses = new String[] {
"silver:compiler:definition:core:Silver",
"silver:langutil:lsp:Modifier",
"silver:compiler:definition:core:MODIFIER"
};
		}
		return lexerclasses;
	}

	public static final common.RTTIManager.Terminalton<TMarking_kwd> terminalton = new Terminalton();
	public static final class Terminalton extends common.RTTIManager.Terminalton<TMarking_kwd> {
		@Override
		public TMarking_kwd construct(final StringCatter lexeme, final NLocation location) {
			return new TMarking_kwd(lexeme, location);
		}
		public String getName() {
			return "silver:compiler:definition:concrete_syntax:Marking_kwd";
		}
	}

	public common.RTTIManager.Terminalton<TMarking_kwd> getTerminalton() {
		return terminalton;
	}

}

/* vim: set noexpandtab: */
