// Stand-in for the runtime library of the generated code: written from how the generated classes use it.
package common;

/**
 * The type of a decorated tree of the given nonterminal type.
 */
public final class DecoratedTypeRep extends TypeRep {
	final TypeRep decoratedType;

	public DecoratedTypeRep(final TypeRep decoratedType) {
		this.decoratedType = decoratedType;
	}

	@Override
	protected boolean unifyStructure(final TypeRep other) {
		return other instanceof DecoratedTypeRep && unify(decoratedType, ((DecoratedTypeRep) other).decoratedType);
	}

	@Override
	protected boolean mentions(final VarTypeRep v) {
		final TypeRep d = decoratedType.resolve();
		return d == v || d.mentions(v);
	}

	@Override
	public String toString() {
		return "Decorated " + decoratedType;
	}
}
