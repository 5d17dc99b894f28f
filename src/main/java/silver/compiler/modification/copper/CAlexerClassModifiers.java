/*
 * Collection attribute whose value is a list. eval takes the base value, then folds each
 * contributed piece in index order using the append member of the Semigroup instance built over
 * Alt_List, so the new result is append(result, piece). With base [a] and pieces [b] and [c] the
 * result is [a, b, c]. With no pieces, the base value comes back unchanged.
 */
package silver.compiler.modification.copper;

import common.DecoratedNode;
import common.NodeFactory;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;

public class CAlexerClassModifiers extends common.CollectionAttribute {

  public CAlexerClassModifiers(int index) {
    super(index);
  }

  public Object eval(DecoratedNode context) {
    common.OriginContext originCtx = context.originCtx;
    common.ConsCell result = (common.ConsCell)getBase().eval(context);
    for (int i = 0; i < getPieces().size(); i++) {
      result =
        (common.ConsCell)((NodeFactory)common.Util.<NodeFactory>uncheckedCast(
          new Isilver_core_Semigroup_a0_a1(
            new Isilver_core_Alt_List()
          ).getMember_append()))
            .invoke(
              context.originCtx,
              new Object[]{
                result,
                (common.ConsCell)((common.Lazy)(getPieces().get(i))).eval(context)
              },
              null
            );
    }
    return result;
  }
}
