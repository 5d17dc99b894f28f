// Stand-in for the runtime library of the generated code: written from how the generated classes use it.
package common;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;
import silver.core.NLocation;
import silver.core.Ploc;

/**
 * A token: its lexeme and the location where it was found.
 */
public abstract class Terminal {
	public final StringCatter lexeme;
	public final NLocation location;

	/** A token found by the scanner at vl, spanning the characters index to endIndex. */
	public Terminal(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		this.lexeme = new StringCatter(lexeme);
		int endLine = vl.getLine();
		int endColumn = vl.getColumn();
		for (int i = 0; i < lexeme.length(); i++) {
			if (lexeme.charAt(i) == '\n') {
				endLine++;
				endColumn = 0;
			} else {
				endColumn++;
			}
		}
		this.location = new Ploc(new StringCatter(vl.getFileName()), vl.getLine(), vl.getColumn(), endLine, endColumn, index, endIndex);
	}

	public Terminal(final StringCatter lexeme, final NLocation location) {
		this.lexeme = lexeme;
		this.location = location;
	}

	public abstract String getName();

	public abstract String[] getLexerClasses();

	public abstract RTTIManager.Terminalton<? extends Terminal> getTerminalton();

	@Override
	public String toString() {
		return lexeme.toString();
	}
}
