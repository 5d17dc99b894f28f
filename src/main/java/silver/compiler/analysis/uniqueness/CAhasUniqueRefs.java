package silver.compiler.analysis.uniqueness;

import common.CollectionAttribute;
import common.DecoratedNode;

/**
 * Collection attribute hasUniqueRefs: true when the base or any contribution is true.
 */
public class CAhasUniqueRefs extends CollectionAttribute {
	public CAhasUniqueRefs(final int index) {
		super(index);
	}
	@Override
	public Object eval(final DecoratedNode context) {
		Boolean result = (Boolean) getBase().eval(context);
		for (int i = 0; i < getPieces().size(); i++) {
			// || short-circuits, so once result is true the later pieces are not evaluated. With
			// no pieces the base value is returned as is.
			result = result || (Boolean) getPieces().get(i).eval(context);
		}
		return result;
	}
}
