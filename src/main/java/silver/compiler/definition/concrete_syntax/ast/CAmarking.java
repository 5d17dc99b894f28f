package silver.compiler.definition.concrete_syntax.ast;

import common.CollectionAttribute;
import common.DecoratedNode;

/**
 * Collection attribute marking: true when the base or any contribution is true.
 */
public class CAmarking extends CollectionAttribute {
	public CAmarking(final int index) {
		super(index);
	}
	@Override
	public Object eval(final DecoratedNode context) {
		Boolean result = (Boolean) getBase().eval(context);
		for (int i = 0; i < getPieces().size(); i++) {
			// || skips the remaining contributions once result is true; a null Boolean from the
			// base or any contribution throws on unboxing.
			result = result || (Boolean) getPieces().get(i).eval(context);
		}
		return result;
	}
}
