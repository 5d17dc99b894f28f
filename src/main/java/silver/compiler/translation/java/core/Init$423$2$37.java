/*
 * Builds the full argument-name list. The optional "origin" entry comes first, followed by the
 * unique-decoration entry and the annotation strings from Init$423$2$37$2.
 */
package silver.compiler.translation.java.core;

import common.Thunk;

class Init$423$2$37 implements Thunk.Evaluable<Object> {

  final Init$423$2 outer;

  Init$423$2$37( final Init$423$2 __ctx) {
    this.outer = __ctx;
  }

  public final Object eval() {
    // Example: with tracking on, isData true and no named inputs, the result is ["origin"]
    // appended to the empty list, which is ["origin"].
    return ((common.NodeFactory)common.Util.uncheckedCast((new silver.core.Isilver_core_Semigroup_a0_a1((new silver.core.Isilver_core_Alt_List())).getMember_append()))).invoke(new common.OriginContext(outer.context.getNode(), null), new Object[] {new common.Thunk<Object>(new silver.compiler.translation.java.core.Init$423$2$37$1(this)), new common.Thunk<Object>(new silver.compiler.translation.java.core.Init$423$2$37$2(this))}, null);
  }

}
