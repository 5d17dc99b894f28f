/*
 * Token type for the LiteralBackslashN terminal. It keeps its lexeme and location through
 * common.Terminal, and it reports its name and three lexer classes. Its shared Terminalton
 * rebuilds a token from a lexeme and an NLocation.
 */
package silver.compiler.extension.templating.syntax;

public class TLiteralBackslashN extends common.Terminal {

    /**
     * Takes the raw matched string with a virtual location and line and column numbers.
     */
    public TLiteralBackslashN(final String s, final edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation location, final int line, final int column) {
        super(s, location, line, column);
    }

    public TLiteralBackslashN(final common.StringCatter lexeme, final silver.core.NLocation location) {
        super(lexeme, location);
    }

    public String getName() {
        return "silver:compiler:extension:templating:syntax:LiteralBackslashN";
    }

    /**
     * Filled on the first getLexerClasses call, after which every token of this type gets the same
     * array.
     */
    private static String[] lexerclasses = null;

    public String[] getLexerClasses() {
        if (lexerclasses == null) {
            // These are the same three classes as LiteralBackslash, including lsp String_.
            lexerclasses = new String[] {"silver:compiler:definition:core:Silver", "silver:compiler:definition:core:LITERAL", "silver:langutil:lsp:String_"};
        }
        return lexerclasses;
    }

    /**
     * One shared Terminalton, handed out by getTerminalton from any instance.
     */
    public static final common.RTTIManager.Terminalton<silver.compiler.extension.templating.syntax.TLiteralBackslashN> terminalton = new Terminalton();

    public static final class Terminalton extends common.RTTIManager.Terminalton<silver.compiler.extension.templating.syntax.TLiteralBackslashN> {

        @Override
        public silver.compiler.extension.templating.syntax.TLiteralBackslashN construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
            return new TLiteralBackslashN(lexeme, location);
        }

        @Override
        public String getName() {
            return "silver:compiler:extension:templating:syntax:LiteralBackslashN";
        }
    }

    @Override
    public common.RTTIManager.Terminalton<silver.compiler.extension.templating.syntax.TLiteralBackslashN> getTerminalton() {
        return this.terminalton;
    }
}
