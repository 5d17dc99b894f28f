/*
 * Defines a terminal token type that adds only identity data to Terminal: a fixed qualified name
 * and four lexer classes, among them KEYWORD and RESERVED. Tokens come from either constructor, or
 * from the static terminalton, whose construct method forwards to the StringCatter and NLocation
 * constructor.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TForwards_kwd extends Terminal {
    /**
     * Hands the raw lexeme, the VirtualLocation and the index range straight to Terminal, with no
     * checks in this class.
     */
    public TForwards_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
        super(lexeme, vl, index, endIndex);
    }
    public TForwards_kwd(final StringCatter lexeme, final NLocation location) {
        super(lexeme, location);
    }
    public String getName() {
        return "silver:compiler:definition:core:Forwards_kwd";
    }
    /**
     * Built lazily on the first getLexerClasses call; every later call returns that same array
     * object.
     */
    private static String[] lexerclasses = null;
    public String[] getLexerClasses() {
        if(lexerclasses == null)
            lexerclasses = new String[] {"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD", "silver:compiler:definition:core:RESERVED"};
        return lexerclasses;
    }
    public static final RTTIManager.Terminalton<TForwards_kwd> terminalton = new Terminalton();
    public static final class Terminalton extends RTTIManager.Terminalton<TForwards_kwd> {
        @Override
        public TForwards_kwd construct(final StringCatter lexeme, final NLocation location) {
            return new TForwards_kwd(lexeme, location);
        }
        public String getName() {
            return "silver:compiler:definition:core:Forwards_kwd";
        }
    }
    public RTTIManager.Terminalton<TForwards_kwd> getTerminalton() {
        return terminalton;
    }
}
