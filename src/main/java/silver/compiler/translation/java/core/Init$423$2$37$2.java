/*
 * Appends two lists through the Semigroup built on the Alt instance for List. The
 * unique-decoration list from Init$423$2$37$2$1 comes first, and the annoRefElem strings from
 * Init$423$2$37$2$2 follow.
 */
package silver.compiler.translation.java.core;

import common.Thunk;

class Init$423$2$37$2 implements Thunk.Evaluable<Object> {

  final Init$423$2$37 outer;

  Init$423$2$37$2( final Init$423$2$37 __ctx) {
    this.outer = __ctx;
  }

  public final Object eval() {
    // Example: a data production with no named inputs appends the empty list to the empty list, so
    // the result is empty.
    return ((common.NodeFactory)common.Util.uncheckedCast((new silver.core.Isilver_core_Semigroup_a0_a1((new silver.core.Isilver_core_Alt_List())).getMember_append()))).invoke(new common.OriginContext(outer.outer.context.getNode(), null), new Object[] {new common.Thunk<Object>(new silver.compiler.translation.java.core.Init$423$2$37$2$1(this)), new common.Thunk<Object>(new silver.compiler.translation.java.core.Init$423$2$37$2$2(this))}, null);
  }

}
