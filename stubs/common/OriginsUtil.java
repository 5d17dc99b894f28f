// Stand-in for the runtime library of the generated code: written from how the generated classes use it.
package common;

import silver.core.NOriginInfoType;
import silver.core.PsetAtAccessOIT;
import silver.core.PsetAtConstructionOIT;
import silver.core.PsetAtNewOIT;
import silver.core.PsetFromReificationOIT;

/**
 * The kinds of origin information: how a tree came to have its origin.
 */
public final class OriginsUtil {
	private OriginsUtil() {
	}

	public static final NOriginInfoType SET_AT_CONSTRUCTION_OIT = new PsetAtConstructionOIT();
	public static final NOriginInfoType SET_AT_NEW_OIT = new PsetAtNewOIT();
	public static final NOriginInfoType SET_AT_ACCESS_OIT = new PsetAtAccessOIT();
	public static final NOriginInfoType SET_FROM_REIFICATION_OIT = new PsetFromReificationOIT();
}
