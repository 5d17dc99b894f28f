/*
 * Represents one lexer terminal as a Java object: both constructors hand the lexeme and its
 * position to Terminal, either as a scanner location with start and end indices or as a ready
 * NLocation. The shared static terminalton builds instances only through the second form.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.cppTags;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal edu:umn:cs:melt:ableC:concretesyntax:cppTags:CPP_Location_Tag2_t
 *
 */
public class TCPP_Location_Tag2_t extends Terminal {
	public TCPP_Location_Tag2_t(String lexeme, VirtualLocation vl, int index, int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	
	public TCPP_Location_Tag2_t(StringCatter lexeme, NLocation location) {
		super(lexeme, location);
	}
	
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:cppTags:CPP_Location_Tag2_t";
	}
	
	/**
	 * Stays null until the first getLexerClasses call, which sets it to a zero-length array.
	 */
	private static String[] lexerclasses = null;
	/**
	 * Every instance shares the same static array, so each call after the first returns that same
	 * empty array, meaning this terminal is listed under no lexer class.
	 */
	public String[] getLexerClasses() {
		if (lexerclasses == null) {
			lexerclasses = new String[0];
		}
		return lexerclasses;
	}
	
	/**
	 * Instance-independent factory whose construct method always goes through the StringCatter and
	 * NLocation constructor.
	 */
	public static final RTTIManager.Terminalton<TCPP_Location_Tag2_t> terminalton = new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TCPP_Location_Tag2_t> {
		@Override
		public TCPP_Location_Tag2_t construct(StringCatter lexeme, NLocation location) {
			return new TCPP_Location_Tag2_t(lexeme, location);
		}
		
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:cppTags:CPP_Location_Tag2_t";
		}
	}
	
	public RTTIManager.Terminalton<TCPP_Location_Tag2_t> getTerminalton() {
		return terminalton;
	}
}
