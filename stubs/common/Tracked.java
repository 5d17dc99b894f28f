// Stand-in for the runtime library of the generated code: written from how the generated classes use it.
package common;

import silver.core.NOriginInfo;

/**
 * A tree that carries origin information.
 */
public interface Tracked {
	NOriginInfo getOrigin();

	Node duplicate(Node redex, ConsCell notes);

	Node updateOriginInfo(NOriginInfo origin);
}
