/*
 * Maps the annoRefElem lambda over namedInputElements through the List Functor, producing one
 * string per named input in order. An empty list maps to an empty list.
 */
package silver.compiler.translation.java.core;

import common.Thunk;

class Init$423$2$37$2$2 implements Thunk.Evaluable<Object> {

  final Init$423$2$37$2 outer;

  Init$423$2$37$2$2( final Init$423$2$37$2 __ctx) {
    this.outer = __ctx;
  }

  public final Object eval() {
    return new silver.core.Isilver_core_Functor_List().getMember_map().invoke(new common.OriginContext(outer.outer.outer.context.getNode(), null), new Object[] {new silver.compiler.translation.java.core.Init$423$2$37$2$2$1(this), new common.Thunk<Object>(new silver.compiler.translation.java.core.Init$423$2$37$2$2$2(this))}, null);
  }

}
