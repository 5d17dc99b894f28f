/*
 * Maps the makeChildAssign factory over the signature's inputElements through the List Functor.
 * This gives one result per input element in list order. An empty input list gives an empty result
 * list.
 */
package silver.compiler.translation.java.core;

import common.Thunk;

class Init$423$2$36 implements Thunk.Evaluable<Object> {

  final Init$423$2 outer;

  Init$423$2$36( final Init$423$2 __ctx) {
    this.outer = __ctx;
  }

  public final Object eval() {
    return new silver.core.Isilver_core_Functor_List().getMember_map().invoke(new common.OriginContext(outer.context.getNode(), null), new Object[] {silver.compiler.translation.java.core.PmakeChildAssign.factory, new common.Thunk<Object>(new silver.compiler.translation.java.core.Init$423$2$36$1(this))}, null);
  }

}
