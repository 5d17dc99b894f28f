/*
 * Describes one kind of lexical token to the runtime. The constructors forward the lexeme and
 * position to the base terminal, and a single static factory rebuilds instances from a string and
 * location under the qualified name that getName also reports.
 */
package silver.compiler.extension.treegen;

import common.RTTIManager;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

public class TGenerator_t extends common.Terminal {;
  public TGenerator_t(final String lexeme, final VirtualLocation vl, final int line, final int column) { super(lexeme, vl, line, column);  }

  public TGenerator_t(final common.StringCatter lexeme, final silver.core.NLocation loc) { super(lexeme, loc); }

  public String getName() { return "silver:compiler:extension:treegen:Generator_t"; }

  /**
   * Filled with three lexer class names on the first request and then cached for all instances.
   * Unlike TGenArbTerminal_t, it lists no RESERVED class, so this token is in one fewer lexer
   * class.
   */
  private static String[] lexerclasses=null;
  public String[] getLexerClasses() {
    if(lexerclasses==null) {
      lexerclasses=new String[3];
      lexerclasses[0]="silver:compiler:definition:core:Silver";
      lexerclasses[1]="silver:langutil:lsp:Keyword";
      lexerclasses[2]="silver:compiler:definition:core:KEYWORD";
    }
    return lexerclasses;
  }

  public static final RTTIManager.Terminalton<TGenerator_t> terminalton = new Terminalton();
  public static final class Terminalton extends RTTIManager.Terminalton<TGenerator_t> {
    @Override
    public TGenerator_t construct(final common.StringCatter lexeme, final silver.core.NLocation loc) { return new TGenerator_t(lexeme, loc); }

    public String getName() { return "silver:compiler:extension:treegen:Generator_t"; }
  }

  @Override // Terminal
  public RTTIManager.Terminalton<TGenerator_t> getTerminalton() { return terminalton; }
}
