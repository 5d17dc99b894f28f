/*
 * Holds one token of a terminal whose lexer classes include KEYWORD and RESERVED, and reports a
 * fixed qualified name for it. A token can be built directly through either constructor, or
 * through the shared static Terminalton factory, which rebuilds one from a StringCatter lexeme and
 * an NLocation.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TForwarding_kwd extends Terminal {
    public TForwarding_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
        super(lexeme, vl, index, endIndex);
    }
    public TForwarding_kwd(final StringCatter lexeme, final NLocation location) {
        super(lexeme, location);
    }
    public String getName() {
        return "silver:compiler:definition:core:Forwarding_kwd";
    }
    /**
     * Shared by every instance and null until getLexerClasses first runs; from then on, each call
     * returns the same cached four-name array.
     */
    private static String[] lexerclasses = null;
    public String[] getLexerClasses() {
        if(lexerclasses == null)
            lexerclasses = new String[] {"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD", "silver:compiler:definition:core:RESERVED"};
        return lexerclasses;
    }
    /**
     * The single factory that getTerminalton hands out; its getName string must stay identical to
     * the outer getName so both report one identity.
     */
    public static final RTTIManager.Terminalton<TForwarding_kwd> terminalton = new Terminalton();
    public static final class Terminalton extends RTTIManager.Terminalton<TForwarding_kwd> {
        @Override
        public TForwarding_kwd construct(final StringCatter lexeme, final NLocation location) {
            return new TForwarding_kwd(lexeme, location);
        }
        public String getName() {
            return "silver:compiler:definition:core:Forwarding_kwd";
        }
    }
    public RTTIManager.Terminalton<TForwarding_kwd> getTerminalton() {
        return terminalton;
    }
}
