/*
 * Defines the token type for the Allocate_t terminal. A token is built either from a scanner
 * lexeme with its virtual location and start and end indices, or from a StringCatter with an
 * NLocation. Every instance reports the same qualified name and an empty lexer-class list. One
 * shared Terminalton lets callers construct tokens without naming this class.
 */
package edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.lambdaExpr;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TAllocate_t extends Terminal {

    public TAllocate_t(final String lexeme, final VirtualLocation loc, final int index, final int endIndex) {
        super(lexeme, loc, index, endIndex);
    }

    public TAllocate_t(final StringCatter lexeme, final NLocation loc) {
        super(lexeme, loc);
    }

    public String getName() { return "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:Allocate_t"; }

    /**
     * Created on the first getLexerClasses call and then shared by every instance. It is empty for
     * this terminal.
     */
    private static String[] lexerclasses = null;
    public String[] getLexerClasses() {
        if(lexerclasses == null) lexerclasses = new String[] { };
        return lexerclasses;
    }

    /**
     * The single factory for this terminal, returned by getTerminalton. Its construct uses the
     * StringCatter and NLocation constructor.
     */
    public static final RTTIManager.Terminalton<TAllocate_t> terminalton = new Terminalton();
    public static final class Terminalton extends common.RTTIManager.Terminalton<TAllocate_t> {
        public TAllocate_t construct(final StringCatter lexeme, final NLocation loc) {
            return new TAllocate_t(lexeme, loc);
        }
        public String getName() { return "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:Allocate_t"; }
    }

    public RTTIManager.Terminalton<TAllocate_t> getTerminalton() { return terminalton; }

}
