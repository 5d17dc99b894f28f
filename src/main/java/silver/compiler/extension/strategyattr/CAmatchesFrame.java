/*
 * Computes a Boolean collection attribute as the OR of the base value and every contributed piece,
 * so it is true when any of them is true.
 */
package silver.compiler.extension.strategyattr;

import common.CollectionAttribute;
import common.DecoratedNode;
import common.Lazy;
import common.OriginContext;

public class CAmatchesFrame extends CollectionAttribute {

    public CAmatchesFrame(int index) {
        super(index);
    }

    @Override
    public Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        Boolean result = (Boolean)getBase().eval(context);
        for (int i = 0; i < this.getPieces().size(); ++i) {
            // Because || short-circuits, once result is true no further piece is evaluated; with
            // base false and no pieces the result is false.
            result = result || (Boolean)((Lazy)this.getPieces().get(i)).eval(context);
        }
        return result;
    }

}
