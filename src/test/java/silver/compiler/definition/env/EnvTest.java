/*
 * Builds declarations and definitions directly and reads their synthesized attributes: a
 * terminal-id declaration's full name and its monomorphic terminal-id type, the value list of a
 * value definition, and the environment toEnv builds from a one-item definition list.
 */
package silver.compiler.definition.env;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import common.ConsCell;
import common.DecoratedNode;
import common.OriginContext;
import common.StringCatter;
import silver.core.Ploc;

/**
 * Declarations and scopes of the environment. (Look-ups by name cannot run: the equations of the
 * Env productions are not in the first commit.)
 */
class EnvTest {
	@BeforeAll
	static void setUp() {
		Init.initAllStatics();
		Init.init();
		Init.postInit();
	}

	@Test
	void terminalIdDeclarationHasItsNameAndTerminalIdType() {
		final DecoratedNode dcl = new PtermIdDcl(false, new StringCatter("a:b:Id_t"), new StringCatter("a:b"), new Ploc(false, new StringCatter("B.sv"), 1, 0, 1, 4, 0, 4)).decorate();
		assertEquals("a:b:Id_t", dcl.synthesized(Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo).toString());
		final silver.compiler.definition.type.NPolyType scheme = (silver.compiler.definition.type.NPolyType) dcl.synthesized(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo);
		// The scheme must be a mono type, with no bound variables, wrapping a terminal-id type.
		assertTrue(((silver.compiler.definition.type.PmonoType) scheme).getChild_ty() instanceof silver.compiler.definition.type.PterminalIdType);
	}

	@Test
	void valueDefListsItsItemAndToEnvOpensOneScope() {
		// The item renames the declaration a:x to x; the declaration is given no location, null.
		final NEnvItem item = new PonlyRenamedEnvItem(false, new StringCatter("x"), new PtermIdDcl(false, new StringCatter("a:x"), new StringCatter("a"), null));
		final ConsCell values = (ConsCell) new PvalueDef(false, item).decorate().synthesized(Init.silver_compiler_definition_env_valueList__ON__silver_compiler_definition_env_Def);
		assertEquals(1, values.length());
		// The single listed item is the renamed item, read back through its new name x.
		final PonlyRenamedEnvItem listed = common.Util.demand(values.head());
		assertEquals("x", listed.getChild_newName().toString());
		final ConsCell defs = new ConsCell(new PvalueDef(false, item), ConsCell.nil);
		// toEnv wraps the whole definition list, the same ConsCell object, in one new scope over
		// an empty environment.
		final PnewScopeEnv env = (PnewScopeEnv) PtoEnv.invoke(new OriginContext(null, null), defs);
		assertSame(defs, env.getChild_d());
		assertTrue(env.getChild_e() instanceof PemptyEnv);
	}
}
