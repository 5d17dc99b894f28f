// Stand-in for the runtime library of the generated code: written from how the generated classes use it.
package common;

/**
 * A type variable, bound at most once by unification.
 */
public final class VarTypeRep extends TypeRep {
	private TypeRep binding;

	@Override
	protected TypeRep resolve() {
		return binding == null ? this : binding.resolve();
	}

	boolean bind(final TypeRep t) {
		if (t.mentions(this))
			return false;
		binding = t;
		return true;
	}

	@Override
	protected boolean unifyStructure(final TypeRep other) {
		return unify(this, other);
	}

	@Override
	protected boolean mentions(final VarTypeRep v) {
		return resolve() == v || (binding != null && binding.mentions(v));
	}

	@Override
	public String toString() {
		return binding == null ? "a" + Integer.toHexString(System.identityHashCode(this)) : binding.toString();
	}
}
