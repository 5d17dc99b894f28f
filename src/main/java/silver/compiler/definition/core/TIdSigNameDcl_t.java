/*
 * Models an identifier terminal token whose four lexer classes are Silver, IDENTIFIER, Parameter
 * and Declaration. It supplies only a constant qualified name beyond what Terminal stores.
 * Instances are made through either constructor, or through the static terminalton factory from a
 * StringCatter lexeme and an NLocation.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TIdSigNameDcl_t extends Terminal {
    public TIdSigNameDcl_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
        super(lexeme, vl, index, endIndex);
    }
    public TIdSigNameDcl_t(final StringCatter lexeme, final NLocation location) {
        super(lexeme, location);
    }
    public String getName() {
        return "silver:compiler:definition:core:IdSigNameDcl_t";
    }
    /**
     * Null until getLexerClasses first runs; after that, the same four-name array is returned for
     * every token of this class.
     */
    private static String[] lexerclasses = null;
    public String[] getLexerClasses() {
        if(lexerclasses == null)
            lexerclasses = new String[] {"silver:compiler:definition:core:Silver", "silver:compiler:definition:core:IDENTIFIER", "silver:langutil:lsp:Parameter", "silver:langutil:lsp:Declaration"};
        return lexerclasses;
    }
    /**
     * Class-wide factory object returned by getTerminalton; construct delegates to the
     * StringCatter and NLocation constructor.
     */
    public static final RTTIManager.Terminalton<TIdSigNameDcl_t> terminalton = new Terminalton();
    public static final class Terminalton extends RTTIManager.Terminalton<TIdSigNameDcl_t> {
        @Override
        public TIdSigNameDcl_t construct(final StringCatter lexeme, final NLocation location) {
            return new TIdSigNameDcl_t(lexeme, location);
        }
        public String getName() {
            return "silver:compiler:definition:core:IdSigNameDcl_t";
        }
    }
    public RTTIManager.Terminalton<TIdSigNameDcl_t> getTerminalton() {
        return terminalton;
    }
}
