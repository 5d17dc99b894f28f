/*
 * Builds ==, !=, < and >= over the integer literals 1 and 2, decorates each, and walks its forward
 * tree: it must be an application of the matching silver:core function whose argument list holds 1
 * and then 2. Small helpers build the literals and read names and literal text back out of the
 * tree.
 */
package silver.compiler.definition.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import common.Node;
import common.StringCatter;
import silver.core.NLocation;
import silver.core.Ploc;

/** The comparison operators forward to an application of their silver:core function to both operands. */
class OperatorForwardTest {
	private static final NLocation LOC = new Ploc(false, new StringCatter("T.sv"), 1, 0, 1, 6, 0, 6);

	@BeforeAll
	static void setUp() {
		Init.initAllStatics();
		Init.init();
		Init.postInit();
	}

	private static NExpr lit(final String n) {
		return new PintConst(false, new TInt_t(new StringCatter(n), LOC), LOC);
	}

	/**
	 * Rebuilds a qualified name by recursion: each PqNameCons contributes its lower-case
	 * identifier and a colon before the rest, and a PqNameId ends the chain, so silver, core, eq
	 * gives silver:core:eq.
	 */
	private static String name(final NQName q) {
		if (q instanceof PqNameCons)
			return ((PnameIdLower) ((PqNameCons) q).getChild_id()).getChild_id().lexeme + ":" + name(((PqNameCons) q).getChild_qn());
		return ((PnameIdLower) ((PqNameId) q).getChild_id()).getChild_id().lexeme.toString();
	}

	private static String arg(final NAppExpr a) {
		return ((PintConst) ((PpresentAppExpr) a).getChild_e()).getChild_i().lexeme.toString();
	}

	@Test
	void comparisonsForwardToCoreFunctionApplications() {
		final Node[] ops = {
			new PeqOp(false, lit("1"), new TEQEQ_t(new StringCatter("=="), LOC), lit("2"), LOC),
			new PneqOp(false, lit("1"), new TNEQ_t(new StringCatter("!="), LOC), lit("2"), LOC),
			new PltOp(false, lit("1"), new TLT_t(new StringCatter("<"), LOC), lit("2"), LOC),
			new PgteOp(false, lit("1"), new TGTEQ_t(new StringCatter(">="), LOC), lit("2"), LOC) };
		final String[] fns = { "silver:core:eq", "silver:core:neq", "silver:core:lt", "silver:core:gte" };
		for (int i = 0; i < ops.length; i++) {
			final Node fwd = ops[i].decorate().forward().getNode();
			assertTrue(fwd instanceof PapplicationExpr, fns[i]);
			final PapplicationExpr app = (PapplicationExpr) fwd;
			assertEquals(fns[i], name(((PbaseExpr) app.getChild_e()).getChild_q()));
			// Arguments form a snoc list: the outer node holds the last argument, 2, and its inner
			// one-element list holds the first, 1.
			final PsnocAppExprs args = (PsnocAppExprs) app.getChild_es();
			assertEquals("1", arg(((PoneAppExprs) args.getChild_es()).getChild_e()));
			assertEquals("2", arg(args.getChild_e()));
		}
	}
}
