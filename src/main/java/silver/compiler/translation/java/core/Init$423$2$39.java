/*
 * Counts the signature's input elements using the Length instance for List. The input list arrives
 * as a thunk from Init$423$2$39$1, and an empty list counts as 0.
 */
package silver.compiler.translation.java.core;

import common.Thunk;

class Init$423$2$39 implements Thunk.Evaluable<Object> {

  final Init$423$2 outer;

  Init$423$2$39( final Init$423$2 __ctx) {
    this.outer = __ctx;
  }

  public final Object eval() {
    // The length member is cast unchecked to NodeFactory so it can be invoked with an
    // OriginContext and an argument array.
    return ((common.NodeFactory)common.Util.uncheckedCast(new silver.core.Isilver_core_Length_List_a0().getMember_length())).invoke(new common.OriginContext(outer.context.getNode(), null), new Object[] {new common.Thunk<Object>(new silver.compiler.translation.java.core.Init$423$2$39$1(this))}, null);
  }

}
