/*
 * Defines the plainest identifier terminal in this group: its only two lexer classes are Silver
 * and IDENTIFIER, and it carries a fixed qualified name. Tokens come either from the constructors
 * or from the static terminalton factory, which takes a StringCatter lexeme and an NLocation.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TIdLower_t extends Terminal {
    public TIdLower_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
        super(lexeme, vl, index, endIndex);
    }
    public TIdLower_t(final StringCatter lexeme, final NLocation location) {
        super(lexeme, location);
    }
    public String getName() {
        return "silver:compiler:definition:core:IdLower_t";
    }
    /**
     * Lazily built two-entry array that every token of this type shares once the first
     * getLexerClasses call has filled it.
     */
    private static String[] lexerclasses = null;
    public String[] getLexerClasses() {
        if(lexerclasses == null)
            lexerclasses = new String[] {"silver:compiler:definition:core:Silver", "silver:compiler:definition:core:IDENTIFIER"};
        return lexerclasses;
    }
    /**
     * One shared factory; each construct call returns a new token, and getName repeats the outer
     * class name.
     */
    public static final RTTIManager.Terminalton<TIdLower_t> terminalton = new Terminalton();
    public static final class Terminalton extends RTTIManager.Terminalton<TIdLower_t> {
        @Override
        public TIdLower_t construct(final StringCatter lexeme, final NLocation location) {
            return new TIdLower_t(lexeme, location);
        }
        public String getName() {
            return "silver:compiler:definition:core:IdLower_t";
        }
    }
    public RTTIManager.Terminalton<TIdLower_t> getTerminalton() {
        return terminalton;
    }
}
