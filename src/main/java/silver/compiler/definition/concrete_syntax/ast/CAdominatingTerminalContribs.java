package silver.compiler.definition.concrete_syntax.ast;

/**
 * CollectionAttribute subclass for collection attribute 'silver:compiler:definition:concrete_syntax:ast:dominatingTerminalContribs'.
 */
public class CAdominatingTerminalContribs extends common.CollectionAttribute {

	public CAdominatingTerminalContribs(final int inhIndex) {
		// This is the index of the attribute in the array of occurs on lists
		super(inhIndex);
	}
	
	public Object eval(final common.DecoratedNode context) {
		common.OriginContext $originCtx = context.originCtx;
		// The base list is evaluated first, so its elements always come before any contributed
		// piece.
		common.ConsCell root = (common.ConsCell) getBase().eval(context);
		// Append each contributed piece onto the base list in order
		for (int i = 0; i < getPieces().size(); ++i) {
			// Each piece is appended after the running result. For example, base [a] with pieces
			// [b] and [c] gives [a, b, c]. With no pieces, the base is returned unchanged.
			root = (common.ConsCell) ((common.NodeFactory)common.Util.uncheckedCast((new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List())).getMember_append())).invoke(context.originCtx, new Object[]{root, (common.ConsCell)((common.Lazy) getPieces().get(i)).eval(context)}, null);
		}
		return root;
	}
}
