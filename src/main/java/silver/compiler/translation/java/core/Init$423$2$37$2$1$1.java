/*
 * Maps the isUniqueDecorated lambda over the signature's inputElements, giving one Boolean per
 * input element in order. Init$423$2$37$2$1 reduces this list with any.
 */
package silver.compiler.translation.java.core;

import common.Thunk;

class Init$423$2$37$2$1$1 implements Thunk.Evaluable<Object> {

  final Init$423$2$37$2$1 outer;

  Init$423$2$37$2$1$1( final Init$423$2$37$2$1 __ctx) {
    this.outer = __ctx;
  }

  public final Object eval() {
    return new silver.core.Isilver_core_Functor_List().getMember_map().invoke(new common.OriginContext(outer.outer.outer.outer.context.getNode(), null), new Object[] {new silver.compiler.translation.java.core.Init$423$2$37$2$1$1$1(this), new common.Thunk<Object>(new silver.compiler.translation.java.core.Init$423$2$37$2$1$1$2(this))}, null);
  }

}
