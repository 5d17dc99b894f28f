// Stand-in for the runtime library of the generated code: written from how the generated classes use it.
package common;

/**
 * A type constructor applied to one argument.
 */
public final class AppTypeRep extends TypeRep {
	final TypeRep constructor;
	final TypeRep argument;

	public AppTypeRep(final TypeRep constructor, final TypeRep argument) {
		this.constructor = constructor;
		this.argument = argument;
	}

	@Override
	protected boolean unifyStructure(final TypeRep other) {
		if (!(other instanceof AppTypeRep))
			return false;
		final AppTypeRep o = (AppTypeRep) other;
		return unify(constructor, o.constructor) && unify(argument, o.argument);
	}

	@Override
	protected boolean mentions(final VarTypeRep v) {
		final TypeRep c = constructor.resolve();
		final TypeRep a = argument.resolve();
		return c == v || a == v || c.mentions(v) || a.mentions(v);
	}

	@Override
	public String toString() {
		final java.util.ArrayList<TypeRep> args = new java.util.ArrayList<>();
		TypeRep head = this;
		while (head.resolve() instanceof AppTypeRep) {
			final AppTypeRep app = (AppTypeRep) head.resolve();
			args.add(0, app.argument);
			head = app.constructor;
		}
		head = head.resolve();
		if (head instanceof FunctionTypeRep)
			return ((FunctionTypeRep) head).show(args);
		if (head instanceof BaseTypeRep && head.toString().equals("[]") && args.size() == 1)
			return "[" + args.get(0) + "]";
		final StringBuilder sb = new StringBuilder(head.toString()).append("<");
		for (int i = 0; i < args.size(); i++)
			sb.append(i == 0 ? "" : " ").append(args.get(i));
		return sb.append(">").toString();
	}
}
