/*
 * Describes one kind of lexical token to the runtime. Its two constructors pass the lexeme and
 * position to the base terminal. getName and the nested factory report the same qualified name,
 * and getTerminalton returns one shared factory that rebuilds tokens from a string and a location.
 */
package silver.compiler.extension.treegen;

import common.RTTIManager;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

public class TGenArbTerminal_t extends common.Terminal {;
  public TGenArbTerminal_t(final String lexeme, final VirtualLocation vl, final int line, final int column) { super(lexeme, vl, line, column);  }

  public TGenArbTerminal_t(final common.StringCatter lexeme, final silver.core.NLocation loc) { super(lexeme, loc); }

  public String getName() { return "silver:compiler:extension:treegen:GenArbTerminal_t"; }

  /**
   * Shared by every instance and built on the first getLexerClasses call. After that the same
   * array is returned each time, so a caller that writes into it changes what every later caller
   * sees.
   */
  private static String[] lexerclasses=null;
  public String[] getLexerClasses() {
    if(lexerclasses==null) {
      lexerclasses=new String[4];
      lexerclasses[0]="silver:compiler:definition:core:Silver";
      lexerclasses[1]="silver:langutil:lsp:Keyword";
      lexerclasses[2]="silver:compiler:definition:core:KEYWORD";
      lexerclasses[3]="silver:compiler:definition:core:RESERVED";
    }
    return lexerclasses;
  }

  public static final RTTIManager.Terminalton<TGenArbTerminal_t> terminalton = new Terminalton();
  public static final class Terminalton extends RTTIManager.Terminalton<TGenArbTerminal_t> {
    @Override
    public TGenArbTerminal_t construct(final common.StringCatter lexeme, final silver.core.NLocation loc) { return new TGenArbTerminal_t(lexeme, loc); }

    public String getName() { return "silver:compiler:extension:treegen:GenArbTerminal_t"; }
  }

  @Override // Terminal
  public RTTIManager.Terminalton<TGenArbTerminal_t> getTerminalton() { return terminalton; }
}
