/*
 * Terminal token built either by the parser runtime (lexeme, VirtualLocation, indexes) or by the
 * static Terminalton (StringCatter, NLocation); it exposes its grammar name and one lexer class.
 */
package silver.compiler.definition.core;

import silver.core.NLocation;

/**
 * The terminal Semi_t.
 */
public class TSemi_t extends common.Terminal {

	public TSemi_t(final String lexeme, final edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TSemi_t(final common.StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:Semi_t";
	}

	private static String[] lexerclasses = null;
	public String[] getLexerClasses() {
		// Lazily created on the first call; the static field then makes every instance share one
		// array.
		if (lexerclasses == null) {
			lexerclasses = new String[] {
				"silver:compiler:definition:core:Silver"
			};
		}
		return lexerclasses;
	}

	public static final common.RTTIManager.Terminalton<TSemi_t> terminalton = new Terminalton();
	/**
	 * Factory singleton; its getName repeats the instance name exactly.
	 */
	public static final class Terminalton extends common.RTTIManager.Terminalton<TSemi_t> {
		@Override
		public TSemi_t construct(common.StringCatter lexeme, NLocation location) {
			return new TSemi_t(lexeme, location);
		}
		@Override
		public String getName() {
			return "silver:compiler:definition:core:Semi_t";
		}
	}

	@Override
	public common.RTTIManager.Terminalton<TSemi_t> getTerminalton() {
		return terminalton;
	}

}
