// Stand-in for the runtime library of the generated code: written from how the generated classes use it.
package common;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import common.exceptions.SilverError;
import silver.core.NIOVal;
import silver.core.PioVal;

/**
 * The token threaded through input and output: each action takes the token and gives a new one
 * (with its result), so actions happen in the order in which the tokens are demanded.
 */
public final class IOToken {
	public static final IOToken singleton = new IOToken();

	private IOToken() {
	}

	private NIOVal result(final Object value) {
		return new PioVal(this, value);
	}

	public IOToken eprint(final StringCatter text) {
		System.err.print(text.toString());
		System.err.flush();
		return this;
	}

	/** The variable's value, or the empty string where it is not set. */
	public NIOVal envVar(final StringCatter name) {
		final String v = System.getenv(name.toString());
		return result(new StringCatter(v == null ? "" : v));
	}

	public NIOVal cwd() {
		return result(new StringCatter(Paths.get("").toAbsolutePath().toString()));
	}

	/** The names in a directory, sorted; empty where it is no directory. */
	public NIOVal listContents(final StringCatter dir) {
		final String[] names = new File(dir.toString()).list();
		ConsCell list = ConsCell.nil;
		if (names != null) {
			java.util.Arrays.sort(names);
			for (int i = names.length - 1; i >= 0; i--)
				list = new ConsCell(new StringCatter(names[i]), list);
		}
		return result(list);
	}

	/** Runs a shell command, passing its output through; gives its exit status. */
	public NIOVal system(final StringCatter command) {
		try {
			final Process p = new ProcessBuilder("sh", "-c", command.toString()).inheritIO().start();
			return result(p.waitFor());
		} catch (final IOException e) {
			throw new SilverError("Could not run " + command + ": " + e.getMessage(), e);
		} catch (final InterruptedException e) {
			Thread.currentThread().interrupt();
			throw new SilverError("Interrupted while running " + command, e);
		}
	}

	public NIOVal readByteFile(final StringCatter file) {
		try {
			return result(Files.readAllBytes(Paths.get(file.toString())));
		} catch (final IOException e) {
			throw new SilverError("Could not read file " + file + ": " + e.getMessage(), e);
		}
	}
}
