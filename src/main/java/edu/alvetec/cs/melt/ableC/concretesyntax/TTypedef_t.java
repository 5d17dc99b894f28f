/*
 * Token class storing lexeme and location in common.Terminal, naming itself with one fixed string,
 * caching a five-entry lexer class array on first use, and sharing one static Terminalton that
 * builds new instances.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

public class TTypedef_t extends common.Terminal {

	public TTypedef_t(String lexeme, edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, int ign, int ign2) {
		super(lexeme, vl, ign, ign2);
	}
	public TTypedef_t(common.StringCatter lexeme, silver.core.NLocation loc) {
		super(lexeme, loc);
	}
	public java.lang.String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:Typedef_t";
	}
	private static java.lang.String[] lexerclasses = null;
	public java.lang.String[] getLexerClasses() {
		if(lexerclasses == null) {
			// Length five must match the assignments below; an extra entry without raising it
			// throws ArrayIndexOutOfBoundsException, and a missing one leaves a null element.
			lexerclasses = new java.lang.String[5];
			lexerclasses[0] = "edu:umn:cs:melt:ableC:concretesyntax:AbleC";
			lexerclasses[1] = "silver:langutil:lsp:Keyword";
			lexerclasses[2] = "edu:umn:cs:melt:ableC:concretesyntax:Keyword";
			lexerclasses[3] = "edu:umn:cs:melt:ableC:concretesyntax:Reserved";
			lexerclasses[4] = "silver:langutil:lsp:Modification";
		}
		return lexerclasses;
	}
	public static final common.RTTIManager.Terminalton<TTypedef_t> terminalton = new Terminalton();
	public static final class Terminalton extends common.RTTIManager.Terminalton<TTypedef_t> {
		/**
		 * Uses the StringCatter and NLocation constructor, so tokens built here never take the
		 * VirtualLocation path.
		 */
		public TTypedef_t construct(common.StringCatter lexeme, silver.core.NLocation loc) {
			return new TTypedef_t(lexeme, loc);
		}
		public java.lang.String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:Typedef_t";
		}
	}
	public common.RTTIManager.Terminalton<TTypedef_t> getTerminalton() {
		return terminalton;
	}
}
