package silver.compiler.definition.concrete_syntax.ast;

/**
 * CollectionAttribute subclass for collection attribute 'silver:compiler:definition:concrete_syntax:ast:memberTerminals'.
 */
public class CAmemberTerminals extends common.CollectionAttribute {

	public CAmemberTerminals(final int inhIndex) {
		// This is the index of the attribute in the array of occurs on lists
		super(inhIndex);
	}
	
	public Object eval(final common.DecoratedNode context) {
		common.OriginContext $originCtx = context.originCtx;
		// The base list is evaluated first, so its elements always lead the result.
		common.ConsCell root = (common.ConsCell) getBase().eval(context);
		// Append each contributed piece onto the base list in order
		for (int i = 0; i < getPieces().size(); ++i) {
			// Pieces are appended in list order after the running result. For example, base [x]
			// with pieces [y, z] and [w] yields [x, y, z, w]. With no pieces, the base comes back
			// as is.
			root = (common.ConsCell) ((common.NodeFactory)common.Util.uncheckedCast((new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List())).getMember_append())).invoke(context.originCtx, new Object[]{root, (common.ConsCell)((common.Lazy) getPieces().get(i)).eval(context)}, null);
		}
		return root;
	}
}
