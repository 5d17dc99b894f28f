// Stand-in for the runtime library of the generated code: written from how the generated classes use it.
package common;

/**
 * A type constructor or primitive type, by name.
 */
public final class BaseTypeRep extends TypeRep {
	private final String name;

	public BaseTypeRep(final String name) {
		this.name = name;
	}

	@Override
	protected boolean unifyStructure(final TypeRep other) {
		return other instanceof BaseTypeRep && name.equals(((BaseTypeRep) other).name);
	}

	@Override
	protected boolean mentions(final VarTypeRep v) {
		return false;
	}

	@Override
	public String toString() {
		return name;
	}
}
