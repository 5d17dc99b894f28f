// Stand-in for the runtime library of the generated code: written from how the generated classes use it.
package common;

import common.exceptions.SilverInternalError;

/**
 * The context above every root: it has no node and supplies no attributes.
 */
public final class TopNode extends DecoratedNode {
	public static final TopNode singleton = new TopNode();

	private TopNode() {
		super(null, null, null, null, OriginContext.GLOBAL_CONTEXT);
	}

	@Override
	public Object inherited(final int index) {
		throw new SilverInternalError("The top context has no inherited attributes");
	}

	@Override
	public Object synthesized(final int index) {
		throw new SilverInternalError("The top context has no synthesized attributes");
	}

	@Override
	public String toString() {
		return "top";
	}
}
