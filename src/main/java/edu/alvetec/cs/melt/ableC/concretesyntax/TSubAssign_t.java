/*
 * Holds one token kind: both constructors delegate storage of the lexeme and location to
 * common.Terminal, the lexer class list is built on demand and cached statically, and the nested
 * Terminalton acts as the shared factory for instances.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

public class TSubAssign_t extends common.Terminal {

	public TSubAssign_t(String lexeme, edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, int ign, int ign2) {
		super(lexeme, vl, ign, ign2);
	}
	public TSubAssign_t(common.StringCatter lexeme, silver.core.NLocation loc) {
		super(lexeme, loc);
	}
	public java.lang.String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:SubAssign_t";
	}
	private static java.lang.String[] lexerclasses = null;
	/**
	 * The null check makes the four assignments run only on the first call; afterwards the cached
	 * array is returned directly without rebuilding.
	 */
	public java.lang.String[] getLexerClasses() {
		if(lexerclasses == null) {
			lexerclasses = new java.lang.String[4];
			lexerclasses[0] = "edu:umn:cs:melt:ableC:concretesyntax:AbleC";
			lexerclasses[1] = "silver:langutil:lsp:Operator";
			lexerclasses[2] = "edu:umn:cs:melt:ableC:concretesyntax:Operator";
			lexerclasses[3] = "edu:umn:cs:melt:ableC:concretesyntax:Assignment";
		}
		return lexerclasses;
	}
	public static final common.RTTIManager.Terminalton<TSubAssign_t> terminalton = new Terminalton();
	public static final class Terminalton extends common.RTTIManager.Terminalton<TSubAssign_t> {
		/**
		 * Builds through the StringCatter constructor, never the VirtualLocation one.
		 */
		public TSubAssign_t construct(common.StringCatter lexeme, silver.core.NLocation loc) {
			return new TSubAssign_t(lexeme, loc);
		}
		public java.lang.String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:SubAssign_t";
		}
	}
	public common.RTTIManager.Terminalton<TSubAssign_t> getTerminalton() {
		return terminalton;
	}
}
