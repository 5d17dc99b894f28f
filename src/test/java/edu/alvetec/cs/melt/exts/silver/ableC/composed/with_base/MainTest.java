/*
 * Launches Main in a separate java process on this test's class path, captures its merged output
 * and exit status, and checks what it reports for a directory of mixed files and for a path that
 * does not exist.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.composed.with_base;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The program's start: Main runs every grammar's Init phases, then the driver, in a child JVM
 * because Main ends with System.exit.
 */
class MainTest {
	/**
	 * Exit status and merged stdout and stderr text of the last runMain call; each test sets them
	 * before asserting.
	 */
	private int status;
	private String out;

	private void runMain(final String arg) throws Exception {
		// The code-source location of Main's class is appended, so the child can load Main from
		// there as well.
		final String cp = System.getProperty("java.class.path") + File.pathSeparator
				+ Paths.get(Main.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		// -Xss64m sets a 64 MB thread stack for the child; the path is passed as Main's single
		// argument.
		final Process p = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
				"-Xss64m", "-cp", cp, Main.class.getName(), arg).redirectErrorStream(true).start();
		// Output is read to the end of the stream before waitFor, so a child that fills the pipe
		// cannot stall on a full buffer.
		out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		status = p.waitFor();
	}

	@Test
	void readsAndParsesEachSourceFileOfADirectory(@TempDir final Path dir) throws Exception {
		Files.writeString(dir.resolve("A.sv"), "grammar a;\n");
		Files.writeString(dir.resolve("B.sv"), "grammar a;\nimport silver:core;\n");
		Files.writeString(dir.resolve("notes.txt"), "no source file\n");
		runMain(dir.toString());
		// Each file reached the parser (the stand-in rejects every text at 1:0) and is named.
		assertTrue(out.contains(dir.resolve("A.sv") + ":1:0: "), out);
		assertTrue(out.contains(dir.resolve("B.sv") + ":1:0: "), out);
		assertTrue(out.contains("parse tables"), out);
		// notes.txt lacks the .sv ending, so it is not read and its name never appears.
		assertFalse(out.contains("notes.txt"), out);
		assertFalse(out.contains("Exception"), out);
		assertNotEquals(0, status, out);
	}

	@Test
	void reportsAPathThatDoesNotExist(@TempDir final Path dir) throws Exception {
		final Path missing = dir.resolve("missing");
		runMain(missing.toString());
		assertTrue(out.contains(missing + ": no such file or directory"), out);
		assertNotEquals(0, status, out);
	}
}
