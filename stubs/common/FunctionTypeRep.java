// Stand-in for the runtime library of the generated code: written from how the generated classes use it.
package common;

import java.util.List;

/**
 * The function type constructor for a number of ordered parameters and the named parameters.
 * Applied (through AppTypeRep) first to the ordered parameter types, then to the named parameter
 * types, then to the result type.
 */
public final class FunctionTypeRep extends TypeRep {
	final int params;
	final String[] namedParams;

	public FunctionTypeRep(final int params, final String... namedParams) {
		this.params = params;
		this.namedParams = namedParams;
	}

	@Override
	protected boolean unifyStructure(final TypeRep other) {
		return other instanceof FunctionTypeRep && params == ((FunctionTypeRep) other).params
				&& java.util.Arrays.equals(namedParams, ((FunctionTypeRep) other).namedParams);
	}

	@Override
	protected boolean mentions(final VarTypeRep v) {
		return false;
	}

	String show(final List<TypeRep> args) {
		final StringBuilder sb = new StringBuilder("(");
		sb.append(args.size() > params + namedParams.length ? args.get(args.size() - 1) : "?").append(" ::=");
		for (int i = 0; i < params && i < args.size(); i++)
			sb.append(" ").append(args.get(i));
		for (int i = 0; i < namedParams.length && params + i < args.size(); i++)
			sb.append(" ; ").append(namedParams[i]).append("::").append(args.get(params + i));
		return sb.append(")").toString();
	}

	@Override
	public String toString() {
		return "(" + params + " params ; " + String.join(", ", namedParams) + ")";
	}
}
