/*
 * Represents a terminal token tagged with the lexer classes Silver, IDENTIFIER and Parameter,
 * which is the Dcl variant's list without Declaration. It reports a fixed qualified name, and its
 * static terminalton builds tokens from a StringCatter lexeme and an NLocation.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TIdSigName_t extends Terminal {
    public TIdSigName_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
        super(lexeme, vl, index, endIndex);
    }
    public TIdSigName_t(final StringCatter lexeme, final NLocation location) {
        super(lexeme, location);
    }
    public String getName() {
        return "silver:compiler:definition:core:IdSigName_t";
    }
    /**
     * Filled on the first getLexerClasses call and reused from then on, so all instances share one
     * three-name array.
     */
    private static String[] lexerclasses = null;
    public String[] getLexerClasses() {
        if(lexerclasses == null)
            lexerclasses = new String[] {"silver:compiler:definition:core:Silver", "silver:compiler:definition:core:IDENTIFIER", "silver:langutil:lsp:Parameter"};
        return lexerclasses;
    }
    /**
     * Shared singleton factory; its getName string must match the outer getName for both to name
     * one terminal.
     */
    public static final RTTIManager.Terminalton<TIdSigName_t> terminalton = new Terminalton();
    public static final class Terminalton extends RTTIManager.Terminalton<TIdSigName_t> {
        @Override
        public TIdSigName_t construct(final StringCatter lexeme, final NLocation location) {
            return new TIdSigName_t(lexeme, location);
        }
        public String getName() {
            return "silver:compiler:definition:core:IdSigName_t";
        }
    }
    public RTTIManager.Terminalton<TIdSigName_t> getTerminalton() {
        return terminalton;
    }
}
