/*
 * Defines a terminal token whose lexer classes are Silver, MODSTMT, Modifier and RESERVED, so
 * unlike the other keyword terminals it lists no KEYWORD class. It reports a fixed qualified name,
 * and the static terminalton factory builds instances from a StringCatter lexeme and an NLocation.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class THiding_kwd extends Terminal {
    public THiding_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
        super(lexeme, vl, index, endIndex);
    }
    public THiding_kwd(final StringCatter lexeme, final NLocation location) {
        super(lexeme, location);
    }
    public String getName() {
        return "silver:compiler:definition:core:Hiding_kwd";
    }
    /**
     * Allocated on the first call only; every later call returns the same four-name array for all
     * tokens of this type.
     */
    private static String[] lexerclasses = null;
    public String[] getLexerClasses() {
        if(lexerclasses == null)
            lexerclasses = new String[] {"silver:compiler:definition:core:Silver", "silver:compiler:definition:core:MODSTMT", "silver:langutil:lsp:Modifier", "silver:compiler:definition:core:RESERVED"};
        return lexerclasses;
    }
    /**
     * Shared factory; getName returns the same string as the outer class's getName.
     */
    public static final RTTIManager.Terminalton<THiding_kwd> terminalton = new Terminalton();
    public static final class Terminalton extends RTTIManager.Terminalton<THiding_kwd> {
        @Override
        public THiding_kwd construct(final StringCatter lexeme, final NLocation location) {
            return new THiding_kwd(lexeme, location);
        }
        public String getName() {
            return "silver:compiler:definition:core:Hiding_kwd";
        }
    }
    public RTTIManager.Terminalton<THiding_kwd> getTerminalton() {
        return terminalton;
    }
}
