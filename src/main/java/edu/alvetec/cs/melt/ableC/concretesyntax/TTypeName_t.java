/*
 * Token type with a fixed name, a five-entry lexer class list built on first use, and a static
 * Terminalton factory; the lexeme and location of each instance are kept by common.Terminal.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

public class TTypeName_t extends common.Terminal {

	public TTypeName_t(String lexeme, edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, int ign, int ign2) {
		super(lexeme, vl, ign, ign2);
	}
	public TTypeName_t(common.StringCatter lexeme, silver.core.NLocation loc) {
		super(lexeme, loc);
	}
	public java.lang.String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:TypeName_t";
	}
	private static java.lang.String[] lexerclasses = null;
	public java.lang.String[] getLexerClasses() {
		if(lexerclasses == null) {
			// Five entries here, with the Type classes placed before AbleC; callers that read the
			// array see this order, so reordering changes what index zero holds.
			lexerclasses = new java.lang.String[5];
			lexerclasses[0] = "silver:langutil:lsp:Type";
			lexerclasses[1] = "edu:umn:cs:melt:ableC:concretesyntax:Type";
			lexerclasses[2] = "edu:umn:cs:melt:ableC:concretesyntax:AbleC";
			lexerclasses[3] = "edu:umn:cs:melt:ableC:concretesyntax:Identifier";
			lexerclasses[4] = "edu:umn:cs:melt:ableC:concretesyntax:Scoped";
		}
		return lexerclasses;
	}
	public static final common.RTTIManager.Terminalton<TTypeName_t> terminalton = new Terminalton();
	public static final class Terminalton extends common.RTTIManager.Terminalton<TTypeName_t> {
		/**
		 * Returns a new token on each call.
		 */
		public TTypeName_t construct(common.StringCatter lexeme, silver.core.NLocation loc) {
			return new TTypeName_t(lexeme, loc);
		}
		public java.lang.String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:TypeName_t";
		}
	}
	public common.RTTIManager.Terminalton<TTypeName_t> getTerminalton() {
		return terminalton;
	}
}
