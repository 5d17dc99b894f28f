/*
 * Provides a terminal token type whose four lexer classes include KEYWORD and RESERVED, plus a
 * constant qualified name. Tokens are built either directly, from a String lexeme with a
 * VirtualLocation and start and end indices, or through the shared terminalton factory, from a
 * StringCatter and an NLocation.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TGlobal_kwd extends Terminal {
    public TGlobal_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
        super(lexeme, vl, index, endIndex);
    }
    public TGlobal_kwd(final StringCatter lexeme, final NLocation location) {
        super(lexeme, location);
    }
    public String getName() {
        return "silver:compiler:definition:core:Global_kwd";
    }
    /**
     * Static cache built on the first getLexerClasses call and handed back unchanged on each later
     * call.
     */
    private static String[] lexerclasses = null;
    public String[] getLexerClasses() {
        if(lexerclasses == null)
            lexerclasses = new String[] {"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD", "silver:compiler:definition:core:RESERVED"};
        return lexerclasses;
    }
    /**
     * The one factory instance per class; construct makes a fresh token each time it is called.
     */
    public static final RTTIManager.Terminalton<TGlobal_kwd> terminalton = new Terminalton();
    public static final class Terminalton extends RTTIManager.Terminalton<TGlobal_kwd> {
        @Override
        public TGlobal_kwd construct(final StringCatter lexeme, final NLocation location) {
            return new TGlobal_kwd(lexeme, location);
        }
        public String getName() {
            return "silver:compiler:definition:core:Global_kwd";
        }
    }
    public RTTIManager.Terminalton<TGlobal_kwd> getTerminalton() {
        return terminalton;
    }
}
