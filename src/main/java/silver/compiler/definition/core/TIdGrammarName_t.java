/*
 * Supplies a terminal token type whose lexer classes are Silver, IDENTIFIER and Namespace, with a
 * constant qualified name. Tokens can be created directly from lexeme and location data, or
 * through the shared static terminalton factory, whose construct method produces a new token from
 * a StringCatter lexeme and an NLocation.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TIdGrammarName_t extends Terminal {
    public TIdGrammarName_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
        super(lexeme, vl, index, endIndex);
    }
    public TIdGrammarName_t(final StringCatter lexeme, final NLocation location) {
        super(lexeme, location);
    }
    public String getName() {
        return "silver:compiler:definition:core:IdGrammarName_t";
    }
    /**
     * Static cache: the first getLexerClasses call fills it with three names, and each later call
     * returns that same array.
     */
    private static String[] lexerclasses = null;
    public String[] getLexerClasses() {
        if(lexerclasses == null)
            lexerclasses = new String[] {"silver:compiler:definition:core:Silver", "silver:compiler:definition:core:IDENTIFIER", "silver:langutil:lsp:Namespace"};
        return lexerclasses;
    }
    /**
     * The sole factory object per class; getTerminalton returns it to every instance.
     */
    public static final RTTIManager.Terminalton<TIdGrammarName_t> terminalton = new Terminalton();
    public static final class Terminalton extends RTTIManager.Terminalton<TIdGrammarName_t> {
        @Override
        public TIdGrammarName_t construct(final StringCatter lexeme, final NLocation location) {
            return new TIdGrammarName_t(lexeme, location);
        }
        public String getName() {
            return "silver:compiler:definition:core:IdGrammarName_t";
        }
    }
    public RTTIManager.Terminalton<TIdGrammarName_t> getTerminalton() {
        return terminalton;
    }
}
