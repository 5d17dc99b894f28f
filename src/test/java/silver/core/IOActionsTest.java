/*
 * Runs silver.core's IO actions for real against a JUnit temporary directory and the process
 * environment, threading IO tokens through PevalIO. Each evaluation returns an IOVal whose value
 * and next token are read as synthesized attributes, and passing one action's token to the next
 * orders them. The tests cover writing and reading files, the IO Functor and Applicative
 * instances, a stateIO step built from a NodeFactory, a missing file, environment variables, mkdir
 * and directory listing.
 */
package silver.core;

import static org.junit.jupiter.api.Assertions.*;
import static silver.core.CoreTestSupport.*;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import common.IOToken;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TypeRep;
import common.VarTypeRep;
import common.exceptions.SilverException;

class IOActionsTest {
	@BeforeAll
	static void setUp() {
		Init.initAllStatics();
		Init.init();
		Init.postInit();
	}

	/**
	 * The missing-file check relies on an action's failure surfacing when this attribute is read,
	 * not when PevalIO runs.
	 */
	private static Object value(final NIOVal r) {
		return r.synthesized(Init.silver_core_iovalue__ON__silver_core_IOVal);
	}

	/**
	 * The token left after the action; feeding it to the next PevalIO orders that action after
	 * this one.
	 */
	private static Object token(final NIOVal r) {
		return r.synthesized(Init.silver_core_io__ON__silver_core_IOVal);
	}

	@Test
	void fileActionsRunInTokenOrder(@TempDir final Path dir) throws Exception {
		final StringCatter file = new StringCatter(dir.resolve("f.txt").toString());
		// writeFile yields unit as its value; the file is then read back with java.nio to confirm
		// that the write reached disk.
		final NIOVal written = PevalIO.invoke(CTX, new PwriteFile(false, file, new StringCatter("hello")), IOToken.singleton);
		assertTrue(value(written) instanceof Punit);
		assertEquals("hello", Files.readString(dir.resolve("f.txt")));
		// readFile (first commit) through map: the value is the file's text, changed by f
		final NIO shout = (NIO) new Isilver_core_Functor_silver_core_IO().getMember_map()
				.invoke(CTX, new Object[] { fn(a -> new StringCatter(common.Util.demand(a[0]).toString().toUpperCase())), new PreadFile(false, file) }, null);
		// Starts from the write's output token, so the read follows the write; map upper-cases the
		// text, turning hello into HELLO.
		assertEquals("HELLO", value(PevalIO.invoke(CTX, shout, token(written))).toString());
		// stateIO (first commit) runs a token step; here it reads the file with readFileT
		final NIO step = new PstateIO(false, new NodeFactory<NIOVal>() {
			@Override
			public NIOVal invoke(final OriginContext ctx, final Object[] args, final Object[] named) {
				return PreadFileT.invoke(ctx, file, args[0]);
			}

			@Override
			public TypeRep getType() {
				return new VarTypeRep();
			}
		});
		assertEquals("hello", value(PevalIO.invoke(CTX, step, IOToken.singleton)).toString());
		// pure lifts 5 without touching the file system, and the value comes back as the same
		// integer.
		assertEquals(5, i(value(PevalIO.invoke(CTX, new Isilver_core_Applicative_silver_core_IO().getMember_pure().invoke(CTX, new Object[] { 5 }, null), IOToken.singleton))));
		// Evaluating a read of a path that does not exist does not throw here; the SilverException
		// comes only when its value is read.
		final NIOVal missing = PevalIO.invoke(CTX, new PreadFile(false, new StringCatter(dir.resolve("none").toString())), IOToken.singleton);
		assertThrows(SilverException.class, () -> value(missing));
	}

	@Test
	void environmentAndDirectories(@TempDir final Path dir) {
		// envVar (first commit): the variable's value, the empty string where it is unset
		assertEquals(System.getenv("PATH"), value(PevalIO.invoke(CTX, new PenvVar(false, new StringCatter("PATH")), IOToken.singleton)).toString());
		// This check depends on the environment not defining this name.
		assertEquals("", value(PevalIO.invoke(CTX, new PenvVar(false, new StringCatter("SILVER_CORE_TEST_UNSET")), IOToken.singleton)).toString());
		final StringCatter sub = new StringCatter(dir.resolve("a/b").toString());
		// mkdir creates the missing parent a together with b and reports TRUE.
		assertEquals(Boolean.TRUE, value(PevalIO.invoke(CTX, new Pmkdir(false, sub), IOToken.singleton)));
		assertTrue(Files.isDirectory(dir.resolve("a/b")));
		// Listing a gives the bare entry name b, not a full path, as a list of strings.
		assertEquals(java.util.List.of("b"), items(value(PevalIO.invoke(CTX, new PlistContents(false, new StringCatter(dir.resolve("a").toString())), IOToken.singleton))));
	}
}
