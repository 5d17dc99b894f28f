// Stand-in for the runtime library of the generated code: written from how the generated classes use it.
package common;

/**
 * A run-time type, used to check reflection and to type function values. Type variables are
 * bound by unification.
 */
public abstract class TypeRep {
	/** Follows the bindings of type variables. */
	protected TypeRep resolve() {
		return this;
	}

	/** Unifies two types, binding type variables on the way; true when they agree. */
	public static boolean unify(final TypeRep a, final TypeRep b) {
		final TypeRep x = a.resolve();
		final TypeRep y = b.resolve();
		if (x == y)
			return true;
		if (x instanceof VarTypeRep)
			return ((VarTypeRep) x).bind(y);
		if (y instanceof VarTypeRep)
			return ((VarTypeRep) y).bind(x);
		return x.unifyStructure(y);
	}

	/** Unifies with another type that is not a variable. */
	protected abstract boolean unifyStructure(TypeRep other);

	/** Whether the variable occurs in this type. */
	protected abstract boolean mentions(VarTypeRep v);
}
