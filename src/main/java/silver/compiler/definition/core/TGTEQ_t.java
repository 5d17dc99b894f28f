/*
 * Describes a terminal token tagged with three lexer classes, Silver, Operator and OP, with no
 * KEYWORD or RESERVED class. It carries a fixed qualified name, and it can be created through
 * either constructor or through the static terminalton factory from a StringCatter lexeme and an
 * NLocation.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TGTEQ_t extends Terminal {
    public TGTEQ_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
        super(lexeme, vl, index, endIndex);
    }
    public TGTEQ_t(final StringCatter lexeme, final NLocation location) {
        super(lexeme, location);
    }
    public String getName() {
        return "silver:compiler:definition:core:GTEQ_t";
    }
    private static String[] lexerclasses = null;
    /**
     * Fills the static array on first use, so every token of this class shares the same
     * three-entry list.
     */
    public String[] getLexerClasses() {
        if(lexerclasses == null)
            lexerclasses = new String[] {"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Operator", "silver:compiler:definition:core:OP"};
        return lexerclasses;
    }
    /**
     * Returned by getTerminalton for every instance; construct always delegates to the
     * StringCatter and NLocation constructor.
     */
    public static final RTTIManager.Terminalton<TGTEQ_t> terminalton = new Terminalton();
    public static final class Terminalton extends RTTIManager.Terminalton<TGTEQ_t> {
        @Override
        public TGTEQ_t construct(final StringCatter lexeme, final NLocation location) {
            return new TGTEQ_t(lexeme, location);
        }
        public String getName() {
            return "silver:compiler:definition:core:GTEQ_t";
        }
    }
    public RTTIManager.Terminalton<TGTEQ_t> getTerminalton() {
        return terminalton;
    }
}
