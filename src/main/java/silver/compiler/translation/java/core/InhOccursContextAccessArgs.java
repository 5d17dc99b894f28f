/*
 * Partially applies makeInhOccursContextAccess at all four positions. It passes lazy free type
 * variables and contextInhOccurs of the signature, plus the fixed strings localInhContextTypeVars
 * and localInheritedAttributes.
 */
package silver.compiler.translation.java.core;

import common.StringCatter;
import common.Thunk;

class InhOccursContextAccessArgs implements Thunk.Evaluable<Object> {

	final Init$423$2 scope;

	InhOccursContextAccessArgs(Init$423$2 scope) {
		this.scope = scope;
	}

	/**
	 * Both thunks hold this object to reach the scope.
	 */
	public final Object eval() {
		return PmakeInhOccursContextAccess.factory.invokePartial(new int[]{0, 1, 2, 3}, new Object[]{new Thunk<Object>(new InhTypeVarsArg(this)), new Thunk<Object>(new InhOccursArg(this)), new StringCatter("localInhContextTypeVars"), new StringCatter("localInheritedAttributes")});
	}
}
