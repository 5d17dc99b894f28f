/*
 * Gives a terminal token its qualified name and four lexer classes (Silver, Keyword, KEYWORD,
 * RESERVED) on top of what Terminal stores. Callers either construct it directly or go through the
 * static terminalton factory, which builds a new instance from a StringCatter lexeme and an
 * NLocation.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TFunction_kwd extends Terminal {
    public TFunction_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
        super(lexeme, vl, index, endIndex);
    }
    public TFunction_kwd(final StringCatter lexeme, final NLocation location) {
        super(lexeme, location);
    }
    public String getName() {
        return "silver:compiler:definition:core:Function_kwd";
    }
    private static String[] lexerclasses = null;
    /**
     * The lazy check means the array is allocated once per class, not per token, and is then
     * reused on each call.
     */
    public String[] getLexerClasses() {
        if(lexerclasses == null)
            lexerclasses = new String[] {"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD", "silver:compiler:definition:core:RESERVED"};
        return lexerclasses;
    }
    /**
     * One shared factory per class; each construct call yields a new TFunction_kwd, and its
     * getName repeats the outer name string.
     */
    public static final RTTIManager.Terminalton<TFunction_kwd> terminalton = new Terminalton();
    public static final class Terminalton extends RTTIManager.Terminalton<TFunction_kwd> {
        @Override
        public TFunction_kwd construct(final StringCatter lexeme, final NLocation location) {
            return new TFunction_kwd(lexeme, location);
        }
        public String getName() {
            return "silver:compiler:definition:core:Function_kwd";
        }
    }
    public RTTIManager.Terminalton<TFunction_kwd> getTerminalton() {
        return terminalton;
    }
}
