// Stand-in for the runtime library of the generated code: written from how the generated classes use it.
package common;

import java.util.ArrayList;

import common.exceptions.MissingDefinitionException;

/**
 * The equation of a collection attribute on one production: a base value and the pieces that are
 * contributed to it. Each generated subclass combines them with the attribute's operator.
 */
public abstract class CollectionAttribute extends Lazy {
	protected final int index;
	private Lazy base;
	private final ArrayList<Lazy> pieces = new ArrayList<>();

	public CollectionAttribute(final int index) {
		this.index = index;
	}

	/** For a collection that is not an attribute slot (a local of a function). */
	public CollectionAttribute() {
		this(-1);
	}

	public void setBase(final Lazy base) {
		this.base = base;
	}

	/**
	 * The base value; where the production gives none, that of its forward, else the
	 * nonterminal's default.
	 */
	public Lazy getBase() {
		if (base != null)
			return base;
		return new Lazy() {
			@Override
			public Object eval(final DecoratedNode context) {
				if (index >= 0 && context.getNode().hasForward())
					return context.forward().synthesized(index);
				final Lazy dflt = index >= 0 ? context.getNode().getDefaultSynthesized(index) : null;
				if (dflt == null)
					throw new MissingDefinitionException("Collection attribute " + (index >= 0 ? "'" + context.getNode().getNameOfSynAttr(index) + "' " : "")
							+ "has no base value on '" + context.getNode().getName() + "'");
				return dflt.eval(context);
			}
		};
	}

	public void addPiece(final Lazy piece) {
		pieces.add(piece);
	}

	public ArrayList<Lazy> getPieces() {
		return pieces;
	}
}
