/*
 * Partially applies the makeInhOccursContextAccess factory, filling all four argument positions.
 * They take the signature's free variables, then the contextInhOccurs value from Init$423$2$3$2,
 * then two fixed strings.
 */
package silver.compiler.translation.java.core;

import common.Thunk;

class Init$423$2$3 implements Thunk.Evaluable<Object> {

  final Init$423$2 outer;

  Init$423$2$3( final Init$423$2 __ctx) {
    this.outer = __ctx;
  }

  public final Object eval() {
    // Each position in the int array goes with the value at the same place in the Object array, so
    // index 2 gets "childInhContextTypeVars" and index 3 gets "childInheritedAttributes".
    return silver.compiler.translation.java.core.PmakeInhOccursContextAccess.factory.invokePartial(new int[] { 0, 1, 2, 3 }, new Object[] { new common.Thunk<Object>(new silver.compiler.translation.java.core.SigFreeVariablesThunk(this)), new common.Thunk<Object>(new silver.compiler.translation.java.core.Init$423$2$3$2(this)), new common.StringCatter("childInhContextTypeVars"), new common.StringCatter("childInheritedAttributes") });
  }

}
