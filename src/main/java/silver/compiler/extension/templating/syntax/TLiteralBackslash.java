/*
 * Token type for the LiteralBackslash terminal. It keeps its lexeme and location through
 * common.Terminal, and it names itself and three lexer classes. Its shared Terminalton builds a
 * token from a lexeme and an NLocation.
 */
package silver.compiler.extension.templating.syntax;

public class TLiteralBackslash extends common.Terminal {

    /**
     * Takes the raw matched string along with a virtual location and line and column numbers.
     */
    public TLiteralBackslash(final String s, final edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation location, final int line, final int column) {
        super(s, location, line, column);
    }

    public TLiteralBackslash(final common.StringCatter lexeme, final silver.core.NLocation location) {
        super(lexeme, location);
    }

    public String getName() {
        return "silver:compiler:extension:templating:syntax:LiteralBackslash";
    }

    /**
     * Built on the first getLexerClasses call and reused afterwards by every token of this type.
     */
    private static String[] lexerclasses = null;

    public String[] getLexerClasses() {
        if (lexerclasses == null) {
            // Unlike DoubleDollar, this token also belongs to the lsp String_ class.
            lexerclasses = new String[] {"silver:compiler:definition:core:Silver", "silver:compiler:definition:core:LITERAL", "silver:langutil:lsp:String_"};
        }
        return lexerclasses;
    }

    /**
     * One shared Terminalton, returned by getTerminalton from any instance.
     */
    public static final common.RTTIManager.Terminalton<silver.compiler.extension.templating.syntax.TLiteralBackslash> terminalton = new Terminalton();

    public static final class Terminalton extends common.RTTIManager.Terminalton<silver.compiler.extension.templating.syntax.TLiteralBackslash> {

        @Override
        public silver.compiler.extension.templating.syntax.TLiteralBackslash construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
            return new TLiteralBackslash(lexeme, location);
        }

        @Override
        public String getName() {
            return "silver:compiler:extension:templating:syntax:LiteralBackslash";
        }
    }

    @Override
    public common.RTTIManager.Terminalton<silver.compiler.extension.templating.syntax.TLiteralBackslash> getTerminalton() {
        return this.terminalton;
    }
}
