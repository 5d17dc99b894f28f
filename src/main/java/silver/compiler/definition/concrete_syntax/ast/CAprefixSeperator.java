package silver.compiler.definition.concrete_syntax.ast;

import common.CollectionAttribute;
import common.DecoratedNode;

/**
 * Collection attribute prefixSeperator: the base value unless it is nothing, else the first
 * contribution that is something.
 */
public class CAprefixSeperator extends CollectionAttribute {
	public CAprefixSeperator(final int index) {
		super(index);
	}
	@Override
	public Object eval(final DecoratedNode context) {
		Object result = getBase().eval(context);
		for (int i = 0; i < getPieces().size(); i++) {
			// Arguments are evaluated first, so every contribution runs; PorElse returns result
			// unchanged whenever it is already something.
			result = silver.core.PorElse.invoke(context.originCtx, result, getPieces().get(i).eval(context));
		}
		return result;
	}
}
