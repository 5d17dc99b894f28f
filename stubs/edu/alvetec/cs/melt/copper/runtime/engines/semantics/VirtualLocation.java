// Stand-in for the parser runtime's location type: written from how the generated classes use it.
package edu.alvetec.cs.melt.copper.runtime.engines.semantics;

/**
 * Where a token starts: the file name it is reported under, and its line and column.
 */
public final class VirtualLocation {
	private final String fileName;
	private final int line;
	private final int column;

	public VirtualLocation(final String fileName, final int line, final int column) {
		this.fileName = fileName;
		this.line = line;
		this.column = column;
	}

	public String getFileName() {
		return fileName;
	}

	public int getLine() {
		return line;
	}

	public int getColumn() {
		return column;
	}

	@Override
	public String toString() {
		return fileName + ":" + line + ":" + column;
	}
}
