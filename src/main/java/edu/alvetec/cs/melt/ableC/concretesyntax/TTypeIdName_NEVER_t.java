/*
 * Token type whose getLexerClasses yields an empty array; lexeme and location live in
 * common.Terminal, and a static Terminalton builds instances from a StringCatter and NLocation.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

public class TTypeIdName_NEVER_t extends common.Terminal {

	public TTypeIdName_NEVER_t(String lexeme, edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, int ign, int ign2) {
		super(lexeme, vl, ign, ign2);
	}
	public TTypeIdName_NEVER_t(common.StringCatter lexeme, silver.core.NLocation loc) {
		super(lexeme, loc);
	}
	public java.lang.String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:TypeIdName_NEVER_t";
	}
	private static java.lang.String[] lexerclasses = null;
	public java.lang.String[] getLexerClasses() {
		if(lexerclasses == null) {
			// A zero-length array is still non-null, so it is created once and later calls return
			// it; callers looping over the result do nothing.
			lexerclasses = new java.lang.String[0];
		}
		return lexerclasses;
	}
	/**
	 * Created once at class initialisation and returned by getTerminalton from every instance.
	 */
	public static final common.RTTIManager.Terminalton<TTypeIdName_NEVER_t> terminalton = new Terminalton();
	public static final class Terminalton extends common.RTTIManager.Terminalton<TTypeIdName_NEVER_t> {
		public TTypeIdName_NEVER_t construct(common.StringCatter lexeme, silver.core.NLocation loc) {
			return new TTypeIdName_NEVER_t(lexeme, loc);
		}
		public java.lang.String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:TypeIdName_NEVER_t";
		}
	}
	public common.RTTIManager.Terminalton<TTypeIdName_NEVER_t> getTerminalton() {
		return terminalton;
	}
}
