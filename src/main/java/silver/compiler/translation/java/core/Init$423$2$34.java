/*
 * Yields the length of the refInvokeTrans string, which Init$423$2$34$1 supplies as a thunk. The
 * Length instance for String is used, with an origin taken from the context node.
 */
package silver.compiler.translation.java.core;

import common.Thunk;

class Init$423$2$34 implements Thunk.Evaluable<Object> {

  final Init$423$2 outer;

  Init$423$2$34( final Init$423$2 __ctx) {
    this.outer = __ctx;
  }

  public final Object eval() {
    return new silver.core.Isilver_core_Length_String().getMember_length().invoke(new common.OriginContext(outer.context.getNode(), null), new Object[] {new common.Thunk<Object>(new silver.compiler.translation.java.core.Init$423$2$34$1(this))}, null);
  }

}
