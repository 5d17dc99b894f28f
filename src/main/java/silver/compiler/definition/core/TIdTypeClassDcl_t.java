/*
 * Provides a terminal token type whose four lexer classes are Silver, IDENTIFIER, Interface and
 * Declaration, plus a constant qualified name. A token is built either directly, from a String
 * lexeme with a VirtualLocation and an index range, or through the static terminalton factory,
 * from a StringCatter and an NLocation.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TIdTypeClassDcl_t extends Terminal {
    public TIdTypeClassDcl_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
        super(lexeme, vl, index, endIndex);
    }
    public TIdTypeClassDcl_t(final StringCatter lexeme, final NLocation location) {
        super(lexeme, location);
    }
    public String getName() {
        return "silver:compiler:definition:core:IdTypeClassDcl_t";
    }
    /**
     * Static cache left null until the first request, then holding the same four-name array for
     * each later request.
     */
    private static String[] lexerclasses = null;
    public String[] getLexerClasses() {
        if(lexerclasses == null)
            lexerclasses = new String[] {"silver:compiler:definition:core:Silver", "silver:compiler:definition:core:IDENTIFIER", "silver:langutil:lsp:Interface", "silver:langutil:lsp:Declaration"};
        return lexerclasses;
    }
    /**
     * One factory per class, handed out by getTerminalton; each construct call returns a fresh
     * token, and its getName matches the outer getName.
     */
    public static final RTTIManager.Terminalton<TIdTypeClassDcl_t> terminalton = new Terminalton();
    public static final class Terminalton extends RTTIManager.Terminalton<TIdTypeClassDcl_t> {
        @Override
        public TIdTypeClassDcl_t construct(final StringCatter lexeme, final NLocation location) {
            return new TIdTypeClassDcl_t(lexeme, location);
        }
        public String getName() {
            return "silver:compiler:definition:core:IdTypeClassDcl_t";
        }
    }
    public RTTIManager.Terminalton<TIdTypeClassDcl_t> getTerminalton() {
        return terminalton;
    }
}
