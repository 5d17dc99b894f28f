/*
 * Token type for the DoubleDollar terminal. It stores its lexeme and location through
 * common.Terminal, and it reports its name and two lexer classes. Its shared Terminalton rebuilds
 * a token from a lexeme and an NLocation.
 */
package silver.compiler.extension.templating.syntax;

public class TDoubleDollar extends common.Terminal {

    /**
     * Takes the raw matched string together with a virtual location and line and column numbers.
     */
    public TDoubleDollar(final String s, final edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation location, final int line, final int column) {
        super(s, location, line, column);
    }

    public TDoubleDollar(final common.StringCatter lexeme, final silver.core.NLocation location) {
        super(lexeme, location);
    }

    public String getName() {
        return "silver:compiler:extension:templating:syntax:DoubleDollar";
    }

    /**
     * Stays null until the first getLexerClasses call, then holds one array that every token of
     * this type shares.
     */
    private static String[] lexerclasses = null;

    public String[] getLexerClasses() {
        if (lexerclasses == null) {
            lexerclasses = new String[] {"silver:compiler:definition:core:Silver", "silver:compiler:definition:core:LITERAL"};
        }
        return lexerclasses;
    }

    /**
     * One shared Terminalton, which getTerminalton returns through any instance.
     */
    public static final common.RTTIManager.Terminalton<silver.compiler.extension.templating.syntax.TDoubleDollar> terminalton = new Terminalton();

    public static final class Terminalton extends common.RTTIManager.Terminalton<silver.compiler.extension.templating.syntax.TDoubleDollar> {

        @Override
        public silver.compiler.extension.templating.syntax.TDoubleDollar construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
            return new TDoubleDollar(lexeme, location);
        }

        @Override
        public String getName() {
            return "silver:compiler:extension:templating:syntax:DoubleDollar";
        }
    }

    @Override
    public common.RTTIManager.Terminalton<silver.compiler.extension.templating.syntax.TDoubleDollar> getTerminalton() {
        return this.terminalton;
    }
}
