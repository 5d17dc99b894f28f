/*
 * Defines one token kind by extending Terminal. Beyond what the superclass stores, it supplies
 * only a constant name, membership in four lexer classes, and a shared factory.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

import common.RTTIManager;
import common.Terminal;

import silver.core.NLocation;

public class TCPP_UUVolatile_t extends Terminal {
	public TCPP_UUVolatile_t(final String lexeme, final edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	/**
	 * StringCatter-and-NLocation form, the one Terminalton.construct uses to make new tokens.
	 */
	public TCPP_UUVolatile_t(final common.StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:CPP_UUVolatile_t";
	}

	private static String[] lexerclasses = null;

	/**
	 * Builds the array on the first call only; because the field is static, every instance and
	 * every later call receive that same array object.
	 */
	public String[] getLexerClasses() {
		if (lexerclasses == null) {
			lexerclasses = new String[] {
					"edu:umn:cs:melt:ableC:concretesyntax:AbleC",
					"silver:langutil:lsp:Keyword",
					"edu:umn:cs:melt:ableC:concretesyntax:Keyword",
					"edu:umn:cs:melt:ableC:concretesyntax:Reserved"
			};
		}
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TCPP_UUVolatile_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TCPP_UUVolatile_t> {
		public TCPP_UUVolatile_t construct(final common.StringCatter lexeme, final NLocation location) {
			return new TCPP_UUVolatile_t(lexeme, location);
		}
		/**
		 * Returns the same name string as the instance getName.
		 */
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:CPP_UUVolatile_t";
		}
	}

	public RTTIManager.Terminalton<TCPP_UUVolatile_t> getTerminalton() { return terminalton; }
}
