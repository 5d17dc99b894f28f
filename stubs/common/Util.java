// Stand-in for the runtime library of the generated code: written from how the generated classes use it.
package common;

import java.util.concurrent.atomic.AtomicInteger;

import common.exceptions.SilverException;
import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;
import silver.core.NParseResult;
import silver.core.PparseFailed;
import silver.core.PparseSucceeded;
import silver.core.Ploc;
import silver.core.PsyntaxError;

/**
 * Helpers that the generated code calls.
 */
public final class Util {
	private Util() {
	}

	/** Forces a possibly delayed value. */
	@SuppressWarnings("unchecked")
	public static <T> T demand(Object value) {
		while (value instanceof Thunk)
			value = ((Thunk<?>) value).eval();
		return (T) value;
	}

	@SuppressWarnings("unchecked")
	public static <T> T uncheckedCast(final Object value) {
		return (T) value;
	}

	/** Forces args[index] and keeps the forced value there. */
	public static Object demandIndex(final Object[] args, final int index) {
		final Object v = Util.<Object>demand(args[index]);
		args[index] = v;
		return v;
	}

	/** The names joined by ", ", or ifNone when there are none. */
	public static String namesToString(final String[] names, final String ifNone) {
		return names.length == 0 ? ifNone : String.join(", ", names);
	}

	/** A table of size inherited-attribute equations with the given slots filled. */
	public static Lazy[] populateInh(final int size, final int[] indices, final Lazy[] equations) {
		final Lazy[] result = new Lazy[size];
		for (int i = 0; i < indices.length; i++)
			result[indices[i]] = equations[i];
		return result;
	}

	/** Prepares the process to run a program: a failure on any thread is reported as printStackCauses does. */
	public static void init() {
		Thread.setDefaultUncaughtExceptionHandler((thread, t) -> printStackCauses(t));
	}

	/** Prints a failure: the message of each exception in the chain, outermost first. */
	public static void printStackCauses(final Throwable t) {
		System.err.println("Error: " + t.getMessage());
		for (Throwable c = t.getCause(); c != null && c != c.getCause(); c = c.getCause()) {
			System.err.println("  caused by: " + (c instanceof SilverException ? "" : c.getClass().getName() + ": ") + c.getMessage());
			if (c.getCause() == null && !(c instanceof SilverException))
				c.printStackTrace();
		}
	}

	private static final AtomicInteger nextInt = new AtomicInteger();

	/** A fresh integer, different from every earlier one in this run. */
	public static int genInt() {
		return nextInt.getAndIncrement();
	}

	/** What a generated parser offers: the tree of a text, or a syntax error. */
	public interface Parser<ROOT> {
		ROOT parse(String text, String fileName) throws SyntaxError;
	}

	/** A text that a parser rejected, at a location. */
	public static final class SyntaxError extends Exception {
		public final VirtualLocation location;

		public SyntaxError(final String message, final VirtualLocation location) {
			super(message);
			this.location = location;
		}
	}

	/** Parses a text with a parser and gives a ParseResult: the tree, or the syntax error. */
	public static NParseResult callCopperParser(final Parser<?> parser, final Object text, final Object fileName) {
		final String file = Util.<Object>demand(fileName).toString();
		try {
			return new PparseSucceeded(parser.parse(Util.<Object>demand(text).toString(), file));
		} catch (final SyntaxError e) {
			final VirtualLocation vl = e.location;
			final Ploc loc = new Ploc(new StringCatter(vl.getFileName()), vl.getLine(), vl.getColumn(), vl.getLine(), vl.getColumn(), 0, 0);
			return new PparseFailed(new PsyntaxError(new StringCatter(e.getMessage()), loc));
		}
	}
}
