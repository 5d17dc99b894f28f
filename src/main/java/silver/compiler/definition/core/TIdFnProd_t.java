/*
 * Represents a terminal token tagged with the lexer classes Silver, IDENTIFIER and Function, the
 * same list as the Dcl variant except that Declaration is left out. It returns a fixed qualified
 * name and exposes a static terminalton for building tokens from a StringCatter and an NLocation.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TIdFnProd_t extends Terminal {
    public TIdFnProd_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
        super(lexeme, vl, index, endIndex);
    }
    public TIdFnProd_t(final StringCatter lexeme, final NLocation location) {
        super(lexeme, location);
    }
    public String getName() {
        return "silver:compiler:definition:core:IdFnProd_t";
    }
    /**
     * Built once on the first getLexerClasses call, then shared by every instance.
     */
    private static String[] lexerclasses = null;
    public String[] getLexerClasses() {
        if(lexerclasses == null)
            lexerclasses = new String[] {"silver:compiler:definition:core:Silver", "silver:compiler:definition:core:IDENTIFIER", "silver:langutil:lsp:Function"};
        return lexerclasses;
    }
    /**
     * Singleton factory; its name string and the outer getName string must agree.
     */
    public static final RTTIManager.Terminalton<TIdFnProd_t> terminalton = new Terminalton();
    public static final class Terminalton extends RTTIManager.Terminalton<TIdFnProd_t> {
        @Override
        public TIdFnProd_t construct(final StringCatter lexeme, final NLocation location) {
            return new TIdFnProd_t(lexeme, location);
        }
        public String getName() {
            return "silver:compiler:definition:core:IdFnProd_t";
        }
    }
    public RTTIManager.Terminalton<TIdFnProd_t> getTerminalton() {
        return terminalton;
    }
}
