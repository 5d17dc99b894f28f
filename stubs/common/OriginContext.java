// Stand-in for the runtime library of the generated code: written from how the generated classes use it.
package common;

import silver.core.NOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Where new trees are being built: the node on whose behalf the code runs (lhs) and the origin
 * notes in effect. Trees built here record lhs as their origin.
 */
public final class OriginContext {
	/** Trees built by the program's entry point. */
	public static final OriginContext ENTRY_CONTEXT = new OriginContext(null, null);
	/** Trees built by global values. */
	public static final OriginContext GLOBAL_CONTEXT = new OriginContext(null, null);

	public final Node lhs;
	public final ConsCell notes;

	public OriginContext(final Object lhs, final Object notes) {
		this.lhs = (Node) lhs;
		this.notes = notes == null ? ConsCell.nil : (ConsCell) notes;
	}

	/** The origin of a tree built here; none when no node is being evaluated. */
	public NOriginInfo makeNewConstructionOrigin(final boolean newlyConstructed) {
		if (lhs == null)
			return null;
		return new PoriginOriginInfo(lhs, newlyConstructed, notes, OriginsUtil.SET_AT_CONSTRUCTION_OIT);
	}

	/** A tree read from an attribute, copied so that its origin is the tree it was read from. */
	@SuppressWarnings("unchecked")
	public <T> T attrAccessCopy(final T value) {
		if (value instanceof Tracked && lhs != null)
			return (T) ((Tracked) value).updateOriginInfo(new PoriginOriginInfo(value, false, notes, OriginsUtil.SET_AT_ACCESS_OIT));
		return value;
	}

	/** As attrAccessCopy, for a value whose type is not known to be a tree. */
	public Object attrAccessCopyPoly(final Object value) {
		return attrAccessCopy(Util.demand(value));
	}
}
