/*
 * Models an identifier-style terminal token whose four lexer classes are Silver, IDENTIFIER,
 * Function and Declaration. Apart from what Terminal stores, it supplies only a constant qualified
 * name. Instances come from either constructor, or from the static terminalton, which builds one
 * from a StringCatter lexeme and an NLocation.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TIdFnProdDcl_t extends Terminal {
    public TIdFnProdDcl_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
        super(lexeme, vl, index, endIndex);
    }
    public TIdFnProdDcl_t(final StringCatter lexeme, final NLocation location) {
        super(lexeme, location);
    }
    public String getName() {
        return "silver:compiler:definition:core:IdFnProdDcl_t";
    }
    /**
     * Lazily created static list: null until first requested, then the same array object on each
     * request.
     */
    private static String[] lexerclasses = null;
    public String[] getLexerClasses() {
        if(lexerclasses == null)
            lexerclasses = new String[] {"silver:compiler:definition:core:Silver", "silver:compiler:definition:core:IDENTIFIER", "silver:langutil:lsp:Function", "silver:langutil:lsp:Declaration"};
        return lexerclasses;
    }
    /**
     * One factory for the whole class, reached through getTerminalton; it always delegates to the
     * StringCatter constructor.
     */
    public static final RTTIManager.Terminalton<TIdFnProdDcl_t> terminalton = new Terminalton();
    public static final class Terminalton extends RTTIManager.Terminalton<TIdFnProdDcl_t> {
        @Override
        public TIdFnProdDcl_t construct(final StringCatter lexeme, final NLocation location) {
            return new TIdFnProdDcl_t(lexeme, location);
        }
        public String getName() {
            return "silver:compiler:definition:core:IdFnProdDcl_t";
        }
    }
    public RTTIManager.Terminalton<TIdFnProdDcl_t> getTerminalton() {
        return terminalton;
    }
}
