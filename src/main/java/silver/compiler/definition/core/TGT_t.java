/*
 * Represents a terminal token whose lexer classes are Silver, Operator and OP. It returns a
 * constant qualified name, and the static terminalton lets code elsewhere build tokens of this
 * type from a StringCatter lexeme and an NLocation, without calling a constructor directly.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TGT_t extends Terminal {
    public TGT_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
        super(lexeme, vl, index, endIndex);
    }
    public TGT_t(final StringCatter lexeme, final NLocation location) {
        super(lexeme, location);
    }
    public String getName() {
        return "silver:compiler:definition:core:GT_t";
    }
    /**
     * Stays null until the first getLexerClasses call; after that, the same three-name array
     * serves all instances.
     */
    private static String[] lexerclasses = null;
    public String[] getLexerClasses() {
        if(lexerclasses == null)
            lexerclasses = new String[] {"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Operator", "silver:compiler:definition:core:OP"};
        return lexerclasses;
    }
    /**
     * Shared singleton factory; its getName must match the outer getName string exactly.
     */
    public static final RTTIManager.Terminalton<TGT_t> terminalton = new Terminalton();
    public static final class Terminalton extends RTTIManager.Terminalton<TGT_t> {
        @Override
        public TGT_t construct(final StringCatter lexeme, final NLocation location) {
            return new TGT_t(lexeme, location);
        }
        public String getName() {
            return "silver:compiler:definition:core:GT_t";
        }
    }
    public RTTIManager.Terminalton<TGT_t> getTerminalton() {
        return terminalton;
    }
}
