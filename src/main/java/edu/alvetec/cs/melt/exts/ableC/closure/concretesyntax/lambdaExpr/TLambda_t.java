/*
 * Defines the token type for the Lambda_t terminal. A token is built either from a scanner lexeme
 * with its virtual location and start and end indices, or from a StringCatter with an NLocation.
 * Every instance reports the same qualified name and the same five lexer classes. One shared
 * Terminalton lets callers construct tokens from a lexeme and location without naming this class.
 */
package edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.lambdaExpr;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TLambda_t extends Terminal {

    public TLambda_t(final String lexeme, final VirtualLocation loc, final int index, final int endIndex) {
        super(lexeme, loc, index, endIndex);
    }

    public TLambda_t(final StringCatter lexeme, final NLocation loc) {
        super(lexeme, loc);
    }

    public String getName() { return "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:Lambda_t"; }

    /**
     * Null until the first getLexerClasses call. After that call, every Lambda_t token returns
     * this same array object, so changing its entries affects all tokens.
     */
    private static String[] lexerclasses = null;
    public String[] getLexerClasses() {
        // The five class names are placed in one array in a fixed order, so callers that index
        // into the result see the same positions every time.
        if(lexerclasses == null) lexerclasses = new String[] {
        	"edu:umn:cs:melt:ableC:concretesyntax:AbleC",
        	"silver:langutil:lsp:Keyword",
        	"edu:umn:cs:melt:ableC:concretesyntax:Keyword",
        	"edu:umn:cs:melt:ableC:concretesyntax:Scoped",
        	"edu:umn:cs:melt:ableC:concretesyntax:Global",
        };
        return lexerclasses;
    }

    /**
     * The shared factory returned by getTerminalton. Its construct delegates to the StringCatter
     * and NLocation constructor, so tokens built this way carry no scanner indices.
     */
    public static final RTTIManager.Terminalton<TLambda_t> terminalton = new Terminalton();
    public static final class Terminalton extends common.RTTIManager.Terminalton<TLambda_t> {
        public TLambda_t construct(final StringCatter lexeme, final NLocation loc) {
            return new TLambda_t(lexeme, loc);
        }
        public String getName() { return "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:Lambda_t"; }
    }

    public RTTIManager.Terminalton<TLambda_t> getTerminalton() { return terminalton; }

}
