// Stand-in for the runtime library of the generated code: written from how the generated classes use it.
package common;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A function value: a production, function or lambda that can be applied to ordered and named
 * arguments, or partially applied.
 */
public abstract class NodeFactory<T> {
	public abstract T invoke(OriginContext originCtx, Object[] children, Object[] namedArgs);

	public abstract TypeRep getType();

	/**
	 * Applies the ordered parameters at the given positions; the result takes the others in order.
	 */
	public NodeFactory<T> invokePartial(final int[] indices, final Object[] args) {
		return new PartialFactory<T>(this, indices, args, null, null, null);
	}

	/**
	 * Turns the named parameters at namedToOrdered into extra ordered parameters (after the
	 * existing ones) and applies the named parameters at namedIndices to namedArgs.
	 */
	public NodeFactory<T> invokeNamedPartial(final int[] namedToOrdered, final int[] namedIndices, final Object[] namedArgs) {
		return new PartialFactory<T>(this, null, null, namedToOrdered, namedIndices, namedArgs);
	}

	/** The names of the named parameters, in their order. */
	public String[] getNamedParams() {
		final Signature s = new Signature(getType());
		return s.function == null ? new String[0] : s.function.namedParams;
	}

	/** The parameter and result types of a function type: ordered, then named, then the result. */
	static final class Signature {
		final FunctionTypeRep function;
		final ArrayList<TypeRep> types = new ArrayList<>();

		Signature(final TypeRep type) {
			TypeRep t = type == null ? null : type.resolve();
			while (t instanceof AppTypeRep) {
				types.add(0, ((AppTypeRep) t).argument);
				t = ((AppTypeRep) t).constructor.resolve();
			}
			function = t instanceof FunctionTypeRep ? (FunctionTypeRep) t : null;
		}
	}

	private static final class PartialFactory<T> extends NodeFactory<T> {
		private final NodeFactory<T> base;
		private final int[] indices;
		private final Object[] args;
		private final int[] namedToOrdered;
		private final int[] namedIndices;
		private final Object[] namedArgs;

		PartialFactory(final NodeFactory<T> base, final int[] indices, final Object[] args, final int[] namedToOrdered, final int[] namedIndices,
				final Object[] namedArgs) {
			this.base = base;
			this.indices = indices == null ? new int[0] : indices;
			this.args = args == null ? new Object[0] : args;
			this.namedToOrdered = namedToOrdered == null ? new int[0] : namedToOrdered;
			this.namedIndices = namedIndices == null ? new int[0] : namedIndices;
			this.namedArgs = namedArgs == null ? new Object[0] : namedArgs;
		}

		private static int find(final int[] a, final int v) {
			for (int i = 0; i < a.length; i++)
				if (a[i] == v)
					return i;
			return -1;
		}

		private int baseNamedCount(final Object[] named) {
			final Signature s = new Signature(base.getType());
			if (s.function != null)
				return s.function.namedParams.length;
			int n = (named == null ? 0 : named.length) + namedToOrdered.length + namedIndices.length;
			return n;
		}

		@Override
		public T invoke(final OriginContext originCtx, final Object[] children, final Object[] named) {
			final Object[] given = children == null ? new Object[0] : children;
			final int ordered = indices.length + given.length - namedToOrdered.length;
			final Object[] all = new Object[ordered];
			int next = 0;
			for (int p = 0; p < ordered; p++) {
				final int k = find(indices, p);
				all[p] = k >= 0 ? args[k] : given[next++];
			}
			final Object[] allNamed;
			if (namedToOrdered.length == 0 && namedIndices.length == 0) {
				allNamed = named;
			} else {
				allNamed = new Object[baseNamedCount(named)];
				int rest = 0;
				for (int n = 0; n < allNamed.length; n++) {
					final int applied = find(namedIndices, n);
					final int converted = find(namedToOrdered, n);
					if (applied >= 0)
						allNamed[n] = namedArgs[applied];
					else if (converted >= 0)
						allNamed[n] = given[next + converted];
					else
						allNamed[n] = named == null ? null : named[rest++];
				}
			}
			return base.invoke(originCtx, all, allNamed);
		}

		@Override
		public TypeRep getType() {
			final Signature s = new Signature(base.getType());
			if (s.function == null)
				return base.getType();
			final int params = s.function.params;
			final String[] names = s.function.namedParams;
			final ArrayList<TypeRep> orderedTypes = new ArrayList<>();
			for (int p = 0; p < params && p < s.types.size(); p++)
				if (find(indices, p) < 0)
					orderedTypes.add(s.types.get(p));
			final ArrayList<String> keptNames = new ArrayList<>();
			final ArrayList<TypeRep> namedTypes = new ArrayList<>();
			for (int n = 0; n < names.length; n++) {
				final TypeRep t = params + n < s.types.size() ? s.types.get(params + n) : new VarTypeRep();
				if (find(namedToOrdered, n) >= 0)
					orderedTypes.add(t);
				else if (find(namedIndices, n) < 0) {
					keptNames.add(names[n]);
					namedTypes.add(t);
				}
			}
			TypeRep result = new FunctionTypeRep(orderedTypes.size(), keptNames.toArray(new String[0]));
			for (final TypeRep t : orderedTypes)
				result = new AppTypeRep(result, t);
			for (final TypeRep t : namedTypes)
				result = new AppTypeRep(result, t);
			return new AppTypeRep(result, s.types.isEmpty() ? new VarTypeRep() : s.types.get(s.types.size() - 1));
		}

		@Override
		public String toString() {
			return "partial application of " + base + " " + Arrays.toString(indices);
		}
	}
}
