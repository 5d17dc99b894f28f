package silver.langutil.pp;

import common.NodeFactory;

/** Type class silver:langutil:pp:ShowTuple: the components of a tuple after its first, as a Document. */
public interface CShowTuple {

	/**
	 * Instances must supply this; the interface gives no default.
	 */
	NodeFactory<NDocument> getMember_ppTuple();
}
