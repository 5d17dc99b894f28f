/*
 * Returns the character length of refInvokeTrans as computed by the Length instance for String.
 * The OriginContext is built from the context node, with null as its second argument.
 */
package silver.compiler.translation.java.core;

import common.Thunk;

class Init$423$2$32 implements Thunk.Evaluable<Object> {

  final Init$423$2 outer;

  Init$423$2$32( final Init$423$2 __ctx) {
    this.outer = __ctx;
  }

  public final Object eval() {
    return new silver.core.Isilver_core_Length_String().getMember_length().invoke(new common.OriginContext(outer.context.getNode(), null), new Object[] {new common.Thunk<Object>(new silver.compiler.translation.java.core.Init$423$2$32$1(this))}, null);
  }

}
