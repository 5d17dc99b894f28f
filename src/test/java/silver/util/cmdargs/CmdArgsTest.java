/*
 * Renders the help text for a list of flag specs. Each line gets two spaces, the flag and its
 * optional parameter, padding so the descriptions line up, and a final newline.
 */
package silver.util.cmdargs;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import common.ConsCell;
import common.OriginContext;
import common.StringCatter;
import silver.core.Pjust;
import silver.core.Pnothing;

/** The help text of a list of flag specs. */
class CmdArgsTest {
	@BeforeAll
	static void setUp() {
		Init.initAllStatics();
		Init.init();
		Init.postInit();
	}

	@Test
	void helpTextHasOneAlignedLinePerFlag() {
		// The constructor takes the description before the flag name, then a Maybe holding the
		// parameter shown after the flag.
		final NFlagSpec help = new PflagSpec(null, new StringCatter("show this help"), new StringCatter("--help"), new Pnothing(false));
		final NFlagSpec out = new PflagSpec(null, new StringCatter("write the output to file"), new StringCatter("-o"), new Pjust(false, new StringCatter("<file>")));
		assertEquals("  --help     show this help\n  -o <file>  write the output to file\n",
				PflagSpecsToHelpText.invoke(OriginContext.ENTRY_CONTEXT, new ConsCell(help, new ConsCell(out, ConsCell.nil))).toString());
		// No flags gives empty text.
		assertEquals("", PflagSpecsToHelpText.invoke(OriginContext.ENTRY_CONTEXT, ConsCell.nil).toString());
	}
}
