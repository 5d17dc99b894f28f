/*
 * Hands out attribute-slot numbers for this grammar and registers its syntax with RTTIManager. The
 * numbers come from the JVM's static initialization of this class: each index field takes the
 * current value of a per-nonterminal or per-production counter and increments it.
 * setupInheritedAttributes writes attribute names into name arrays at those indices. postInit
 * passes the same nonterminal, attribute and index triples to RTTIManager.registerOccurs.
 * initProductionAttributeDefinitions registers terminals, nonterminals and productions and lets
 * each production install its equations.
 */
package silver.compiler.definition.type.syntax;

import common.Lazy;
import common.RTTIManager;
import common.DecoratedNode;
import common.TopNode;

/**
 * Start-up of the grammar silver:compiler:definition:type:syntax, in three phases that each run once: initAllStatics claims the
 * attribute slots, init names them and installs the equations, postInit registers the
 * occurrences. Each phase first runs the same phase of the grammars this one uses.
 */
public class Init {
	/**
	 * Each flag is set before the dependencies are visited, so if a dependency's Init calls back
	 * into this one during the same phase, the call returns at once instead of recursing without
	 * end. The flags are never cleared, so each phase body runs at most once.
	 */
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	/**
	 * The body only forwards. This class's counters and index fields are set by its static
	 * initializer, which the JVM runs before the body on the first call to any static method here.
	 */
	public static void initAllStatics() {
		if (preInit)
			return;
		preInit = true;
		// Calling a dependency's static method forces that Init class to initialize, so it claims
		// its own slots here if it has not done so already.
		silver.compiler.definition.core.Init.initAllStatics();
		silver.compiler.definition.env.Init.initAllStatics();
		silver.compiler.definition.flow.env.Init.initAllStatics();
		silver.compiler.definition.type.Init.initAllStatics();
		silver.core.Init.initAllStatics();
		silver.langutil.Init.initAllStatics();
	}

	/**
	 * The order matters for what is visible when. Names are written into the occurs arrays before
	 * any dependency's init runs, and this grammar's terminals, nonterminals and productions are
	 * registered only after every listed dependency has finished its init.
	 */
	public static void init() {
		if (init)
			return;
		init = true;
		// Runs before the dependencies, so any names those Init classes write at this grammar's
		// slots come after this grammar's own names.
		setupInheritedAttributes();
		silver.compiler.definition.core.Init.init();
		silver.compiler.definition.env.Init.init();
		silver.compiler.definition.flow.env.Init.init();
		silver.compiler.definition.type.Init.init();
		silver.core.Init.init();
		silver.langutil.Init.init();
		// Runs last, after all six dependencies, so their registrations with RTTIManager come
		// before this grammar's.
		initProductionAttributeDefinitions();
	}

	/**
	 * Dependencies register their occurrences first. The calls below then register each of this
	 * grammar's attribute occurrences, in the same order and with the same slot constants as
	 * setupInheritedAttributes, apart from the two production locals, which get no occurrence
	 * entry.
	 */
	public static void postInit() {
		if (postInit)
			return;
		postInit = true;
		silver.compiler.definition.core.Init.postInit();
		silver.compiler.definition.env.Init.postInit();
		silver.compiler.definition.flow.env.Init.postInit();
		silver.compiler.definition.type.Init.postInit();
		silver.core.Init.postInit();
		silver.langutil.Init.postInit();
		// Arguments are the nonterminal's full name, the attribute's full name and the slot index
		// claimed for that pair further down. Inherited and synthesized attributes go through the
		// same call; they differ only in which counter produced the index.
		RTTIManager.registerOccurs("silver:compiler:definition:type:syntax:BracketedOptTypeExprs", "silver:compiler:definition:core:grammarName", silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs);
		RTTIManager.registerOccurs("silver:compiler:definition:type:syntax:BracketedOptTypeExprs", "silver:compiler:definition:env:env", silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs);
		RTTIManager.registerOccurs("silver:compiler:definition:type:syntax:BracketedOptTypeExprs", "silver:compiler:definition:flow:env:flowEnv", silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs);
		// This slot comes from count_inh__ON__TypeExpr, while the three above come from the
		// BracketedOptTypeExprs counter. Indices are unique only within one counter, so equal
		// numbers on different nonterminals do not clash.
		RTTIManager.registerOccurs("silver:compiler:definition:type:syntax:TypeExpr", "silver:compiler:definition:flow:env:flowEnv", silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_TypeExpr);
		// contexts is synthesized, so its index comes from a syn counter, unlike the inherited
		// entries above.
		RTTIManager.registerOccurs("silver:compiler:definition:type:syntax:ConstraintList", "silver:compiler:definition:type:contexts", silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_syntax_ConstraintList);
		RTTIManager.registerOccurs("silver:compiler:definition:type:syntax:BracketedOptTypeExprs", "silver:compiler:definition:type:freeVariables", silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs);
		RTTIManager.registerOccurs("silver:compiler:definition:type:syntax:BracketedTypeExprs", "silver:compiler:definition:type:freeVariables", silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs);
		RTTIManager.registerOccurs("silver:compiler:definition:type:syntax:NamedTypeExprs", "silver:compiler:definition:type:freeVariables", silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_syntax_NamedTypeExprs);
		RTTIManager.registerOccurs("silver:compiler:definition:type:syntax:TypeExpr", "silver:compiler:definition:type:freeVariables", silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_syntax_TypeExpr);
		// KindExpr has two synthesized slots here, kindrep and unparse; with an untouched counter
		// these are 0 and 1.
		RTTIManager.registerOccurs("silver:compiler:definition:type:syntax:KindExpr", "silver:compiler:definition:type:kindrep", silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_syntax_KindExpr);
		RTTIManager.registerOccurs("silver:compiler:definition:type:syntax:NamedTypeExprs", "silver:compiler:definition:type:namedTypes", silver_compiler_definition_type_namedTypes__ON__silver_compiler_definition_type_syntax_NamedTypeExprs);
		// appArgKinds is inherited, so its index comes from the inh counters even though it sits
		// among synthesized entries; registration order plays no part in the indices.
		RTTIManager.registerOccurs("silver:compiler:definition:type:syntax:BracketedOptTypeExprs", "silver:compiler:definition:type:syntax:appArgKinds", silver_compiler_definition_type_syntax_appArgKinds__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs);
		RTTIManager.registerOccurs("silver:compiler:definition:type:syntax:BracketedTypeExprs", "silver:compiler:definition:type:syntax:appArgKinds", silver_compiler_definition_type_syntax_appArgKinds__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs);
		// The six ConstraintPosition entries in this method all share
		// count_syn__ON__ConstraintPosition.
		RTTIManager.registerOccurs("silver:compiler:definition:type:syntax:ConstraintPosition", "silver:compiler:definition:type:syntax:classDefName", silver_compiler_definition_type_syntax_classDefName__ON__silver_compiler_definition_type_syntax_ConstraintPosition);
		RTTIManager.registerOccurs("silver:compiler:definition:type:syntax:ConstraintPosition", "silver:compiler:definition:type:syntax:classInstDcl", silver_compiler_definition_type_syntax_classInstDcl__ON__silver_compiler_definition_type_syntax_ConstraintPosition);
		RTTIManager.registerOccurs("silver:compiler:definition:type:syntax:BracketedOptTypeExprs", "silver:compiler:definition:type:syntax:envBindingTyVars", silver_compiler_definition_type_syntax_envBindingTyVars__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs);
		RTTIManager.registerOccurs("silver:compiler:definition:type:syntax:BracketedTypeExprs", "silver:compiler:definition:type:syntax:envBindingTyVars", silver_compiler_definition_type_syntax_envBindingTyVars__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs);
		RTTIManager.registerOccurs("silver:compiler:definition:type:syntax:NamedTypeExprs", "silver:compiler:definition:type:syntax:errorsKindStar", silver_compiler_definition_type_syntax_errorsKindStar__ON__silver_compiler_definition_type_syntax_NamedTypeExprs);
		RTTIManager.registerOccurs("silver:compiler:definition:type:syntax:TypeExprs", "silver:compiler:definition:type:syntax:errorsKindStar", silver_compiler_definition_type_syntax_errorsKindStar__ON__silver_compiler_definition_type_syntax_TypeExprs);
		RTTIManager.registerOccurs("silver:compiler:definition:type:syntax:ConstraintPosition", "silver:compiler:definition:type:syntax:inhSubsetInstDcl", silver_compiler_definition_type_syntax_inhSubsetInstDcl__ON__silver_compiler_definition_type_syntax_ConstraintPosition);
		RTTIManager.registerOccurs("silver:compiler:definition:type:syntax:BracketedOptTypeExprs", "silver:compiler:definition:type:syntax:initialEnv", silver_compiler_definition_type_syntax_initialEnv__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs);
		RTTIManager.registerOccurs("silver:compiler:definition:type:syntax:BracketedTypeExprs", "silver:compiler:definition:type:syntax:initialEnv", silver_compiler_definition_type_syntax_initialEnv__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs);
		RTTIManager.registerOccurs("silver:compiler:definition:type:syntax:ConstraintPosition", "silver:compiler:definition:type:syntax:instanceHead", silver_compiler_definition_type_syntax_instanceHead__ON__silver_compiler_definition_type_syntax_ConstraintPosition);
		// maybeType is one of only two slots SignatureLHS gets in this class; the other is
		// unparse.
		RTTIManager.registerOccurs("silver:compiler:definition:type:syntax:SignatureLHS", "silver:compiler:definition:type:syntax:maybeType", silver_compiler_definition_type_syntax_maybeType__ON__silver_compiler_definition_type_syntax_SignatureLHS);
		RTTIManager.registerOccurs("silver:compiler:definition:type:syntax:BracketedOptTypeExprs", "silver:compiler:definition:type:syntax:missingCount", silver_compiler_definition_type_syntax_missingCount__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs);
		RTTIManager.registerOccurs("silver:compiler:definition:type:syntax:BracketedTypeExprs", "silver:compiler:definition:type:syntax:missingCount", silver_compiler_definition_type_syntax_missingCount__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs);
		RTTIManager.registerOccurs("silver:compiler:definition:type:syntax:TypeExprs", "silver:compiler:definition:type:syntax:missingCount", silver_compiler_definition_type_syntax_missingCount__ON__silver_compiler_definition_type_syntax_TypeExprs);
		RTTIManager.registerOccurs("silver:compiler:definition:type:syntax:ConstraintPosition", "silver:compiler:definition:type:syntax:occursInstDcl", silver_compiler_definition_type_syntax_occursInstDcl__ON__silver_compiler_definition_type_syntax_ConstraintPosition);
		RTTIManager.registerOccurs("silver:compiler:definition:type:syntax:ConstraintPosition", "silver:compiler:definition:type:syntax:typeableInstDcl", silver_compiler_definition_type_syntax_typeableInstDcl__ON__silver_compiler_definition_type_syntax_ConstraintPosition);
		RTTIManager.registerOccurs("silver:compiler:definition:type:syntax:BracketedOptTypeExprs", "silver:compiler:definition:type:syntax:types", silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs);
		RTTIManager.registerOccurs("silver:compiler:definition:type:syntax:BracketedTypeExprs", "silver:compiler:definition:type:syntax:types", silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs);
		RTTIManager.registerOccurs("silver:compiler:definition:type:syntax:TypeExprs", "silver:compiler:definition:type:syntax:types", silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_TypeExprs);
		// typerep occurs on both Signature and TypeExpr, each with its own index from its own
		// nonterminal's counter.
		RTTIManager.registerOccurs("silver:compiler:definition:type:syntax:Signature", "silver:compiler:definition:type:typerep", silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_Signature);
		RTTIManager.registerOccurs("silver:compiler:definition:type:syntax:TypeExpr", "silver:compiler:definition:type:typerep", silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr);
		RTTIManager.registerOccurs("silver:compiler:definition:type:syntax:Signature", "silver:langutil:errors", silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Signature);
		RTTIManager.registerOccurs("silver:compiler:definition:type:syntax:TypeExpr", "silver:langutil:errors", silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr);
		// unparse is registered on nine nonterminals, each with a distinct constant even where the
		// numbers coincide.
		RTTIManager.registerOccurs("silver:compiler:definition:type:syntax:BracketedOptTypeExprs", "silver:langutil:unparse", silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs);
		RTTIManager.registerOccurs("silver:compiler:definition:type:syntax:BracketedTypeExprs", "silver:langutil:unparse", silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs);
		RTTIManager.registerOccurs("silver:compiler:definition:type:syntax:ConstraintList", "silver:langutil:unparse", silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_ConstraintList);
		RTTIManager.registerOccurs("silver:compiler:definition:type:syntax:KindExpr", "silver:langutil:unparse", silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_KindExpr);
		RTTIManager.registerOccurs("silver:compiler:definition:type:syntax:NamedTypeExprs", "silver:langutil:unparse", silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_NamedTypeExprs);
		RTTIManager.registerOccurs("silver:compiler:definition:type:syntax:Signature", "silver:langutil:unparse", silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_Signature);
		RTTIManager.registerOccurs("silver:compiler:definition:type:syntax:SignatureLHS", "silver:langutil:unparse", silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_SignatureLHS);
		RTTIManager.registerOccurs("silver:compiler:definition:type:syntax:TypeExpr", "silver:langutil:unparse", silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr);
		RTTIManager.registerOccurs("silver:compiler:definition:type:syntax:TypeExprs", "silver:langutil:unparse", silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExprs);
	}

	/**
	 * Writes each attribute's full name into the array for its kind: occurs_inh for inherited
	 * slots, occurs_syn for synthesized ones, and a production's occurs_local for locals. Each
	 * name goes at the index claimed in the static fields below. If the target array is shorter
	 * than that index plus one, the store throws ArrayIndexOutOfBoundsException.
	 */
	private static void setupInheritedAttributes() {
		// If no other Init class has claimed a slot on count_inh__ON__BracketedOptTypeExprs before
		// this class initializes, grammarName, env and flowEnv get indices 0, 1 and 2. appArgKinds
		// and initialEnv, further down, then get 3 and 4.
		silver.compiler.definition.type.syntax.NBracketedOptTypeExprs.occurs_inh[silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = "silver:compiler:definition:core:grammarName";
		silver.compiler.definition.type.syntax.NBracketedOptTypeExprs.occurs_inh[silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = "silver:compiler:definition:env:env";
		silver.compiler.definition.type.syntax.NBracketedOptTypeExprs.occurs_inh[silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = "silver:compiler:definition:flow:env:flowEnv";
		// TypeExpr's only inherited slot claimed in this class.
		silver.compiler.definition.type.syntax.NTypeExpr.occurs_inh[silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_TypeExpr] = "silver:compiler:definition:flow:env:flowEnv";
		// From here most stores target occurs_syn. Inherited and synthesized indices come from
		// separate counters, so a synthesized and an inherited attribute on the same nonterminal
		// can share a number.
		silver.compiler.definition.type.syntax.NConstraintList.occurs_syn[silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_syntax_ConstraintList] = "silver:compiler:definition:type:contexts";
		// freeVariables is the first syn slot claimed on each of the four nonterminals that carry
		// it here, so each gets 0 on a counter that starts untouched.
		silver.compiler.definition.type.syntax.NBracketedOptTypeExprs.occurs_syn[silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = "silver:compiler:definition:type:freeVariables";
		silver.compiler.definition.type.syntax.NBracketedTypeExprs.occurs_syn[silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs] = "silver:compiler:definition:type:freeVariables";
		silver.compiler.definition.type.syntax.NNamedTypeExprs.occurs_syn[silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_syntax_NamedTypeExprs] = "silver:compiler:definition:type:freeVariables";
		silver.compiler.definition.type.syntax.NTypeExpr.occurs_syn[silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_syntax_TypeExpr] = "silver:compiler:definition:type:freeVariables";
		// KindExpr's syn counter yields kindrep first and unparse second.
		silver.compiler.definition.type.syntax.NKindExpr.occurs_syn[silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_syntax_KindExpr] = "silver:compiler:definition:type:kindrep";
		// namedTypes comes second on count_syn__ON__NamedTypeExprs, after freeVariables and before
		// errorsKindStar and unparse; with an untouched counter the four are 0, 1, 2 and 3.
		silver.compiler.definition.type.syntax.NNamedTypeExprs.occurs_syn[silver_compiler_definition_type_namedTypes__ON__silver_compiler_definition_type_syntax_NamedTypeExprs] = "silver:compiler:definition:type:namedTypes";
		// Locals are named on the production class rather than the nonterminal, and the stored
		// string starts with the production's full name followed by :local:.
		silver.compiler.definition.type.syntax.PsignatureOnlyNamed.occurs_local[silver_compiler_definition_type_syntax_TypeExpr_sv_448_2_names__ON__silver_compiler_definition_type_syntax_signatureOnlyNamed] = "silver:compiler:definition:type:syntax:signatureOnlyNamed:local:silver:compiler:definition:type:syntax:TypeExpr_sv:448:2:names";
		silver.compiler.definition.type.syntax.PsignatureNamed.occurs_local[silver_compiler_definition_type_syntax_TypeExpr_sv_463_2_names__ON__silver_compiler_definition_type_syntax_signatureNamed] = "silver:compiler:definition:type:syntax:signatureNamed:local:silver:compiler:definition:type:syntax:TypeExpr_sv:463:2:names";
		// appArgKinds and initialEnv go back to occurs_inh; because each store writes its own
		// index, the interleaving with synthesized entries does not matter.
		silver.compiler.definition.type.syntax.NBracketedOptTypeExprs.occurs_inh[silver_compiler_definition_type_syntax_appArgKinds__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = "silver:compiler:definition:type:syntax:appArgKinds";
		silver.compiler.definition.type.syntax.NBracketedTypeExprs.occurs_inh[silver_compiler_definition_type_syntax_appArgKinds__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs] = "silver:compiler:definition:type:syntax:appArgKinds";
		// ConstraintPosition claims six synthesized slots in this order: classDefName,
		// classInstDcl, inhSubsetInstDcl, instanceHead, occursInstDcl and typeableInstDcl. On an
		// untouched counter they are 0 through 5.
		silver.compiler.definition.type.syntax.NConstraintPosition.occurs_syn[silver_compiler_definition_type_syntax_classDefName__ON__silver_compiler_definition_type_syntax_ConstraintPosition] = "silver:compiler:definition:type:syntax:classDefName";
		silver.compiler.definition.type.syntax.NConstraintPosition.occurs_syn[silver_compiler_definition_type_syntax_classInstDcl__ON__silver_compiler_definition_type_syntax_ConstraintPosition] = "silver:compiler:definition:type:syntax:classInstDcl";
		// On both BracketedOptTypeExprs and BracketedTypeExprs, envBindingTyVars is the second syn
		// slot, after freeVariables.
		silver.compiler.definition.type.syntax.NBracketedOptTypeExprs.occurs_syn[silver_compiler_definition_type_syntax_envBindingTyVars__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = "silver:compiler:definition:type:syntax:envBindingTyVars";
		silver.compiler.definition.type.syntax.NBracketedTypeExprs.occurs_syn[silver_compiler_definition_type_syntax_envBindingTyVars__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs] = "silver:compiler:definition:type:syntax:envBindingTyVars";
		// errorsKindStar is the first syn slot on TypeExprs but the third on NamedTypeExprs.
		silver.compiler.definition.type.syntax.NNamedTypeExprs.occurs_syn[silver_compiler_definition_type_syntax_errorsKindStar__ON__silver_compiler_definition_type_syntax_NamedTypeExprs] = "silver:compiler:definition:type:syntax:errorsKindStar";
		silver.compiler.definition.type.syntax.NTypeExprs.occurs_syn[silver_compiler_definition_type_syntax_errorsKindStar__ON__silver_compiler_definition_type_syntax_TypeExprs] = "silver:compiler:definition:type:syntax:errorsKindStar";
		silver.compiler.definition.type.syntax.NConstraintPosition.occurs_syn[silver_compiler_definition_type_syntax_inhSubsetInstDcl__ON__silver_compiler_definition_type_syntax_ConstraintPosition] = "silver:compiler:definition:type:syntax:inhSubsetInstDcl";
		// initialEnv is the last inherited slot claimed here on both bracketed nonterminals: 4 on
		// BracketedOptTypeExprs and 1 on BracketedTypeExprs when both counters start at 0.
		silver.compiler.definition.type.syntax.NBracketedOptTypeExprs.occurs_inh[silver_compiler_definition_type_syntax_initialEnv__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = "silver:compiler:definition:type:syntax:initialEnv";
		silver.compiler.definition.type.syntax.NBracketedTypeExprs.occurs_inh[silver_compiler_definition_type_syntax_initialEnv__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs] = "silver:compiler:definition:type:syntax:initialEnv";
		silver.compiler.definition.type.syntax.NConstraintPosition.occurs_syn[silver_compiler_definition_type_syntax_instanceHead__ON__silver_compiler_definition_type_syntax_ConstraintPosition] = "silver:compiler:definition:type:syntax:instanceHead";
		silver.compiler.definition.type.syntax.NSignatureLHS.occurs_syn[silver_compiler_definition_type_syntax_maybeType__ON__silver_compiler_definition_type_syntax_SignatureLHS] = "silver:compiler:definition:type:syntax:maybeType";
		// On the two bracketed nonterminals missingCount is the third syn slot; on TypeExprs it is
		// the second.
		silver.compiler.definition.type.syntax.NBracketedOptTypeExprs.occurs_syn[silver_compiler_definition_type_syntax_missingCount__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = "silver:compiler:definition:type:syntax:missingCount";
		silver.compiler.definition.type.syntax.NBracketedTypeExprs.occurs_syn[silver_compiler_definition_type_syntax_missingCount__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs] = "silver:compiler:definition:type:syntax:missingCount";
		silver.compiler.definition.type.syntax.NTypeExprs.occurs_syn[silver_compiler_definition_type_syntax_missingCount__ON__silver_compiler_definition_type_syntax_TypeExprs] = "silver:compiler:definition:type:syntax:missingCount";
		silver.compiler.definition.type.syntax.NConstraintPosition.occurs_syn[silver_compiler_definition_type_syntax_occursInstDcl__ON__silver_compiler_definition_type_syntax_ConstraintPosition] = "silver:compiler:definition:type:syntax:occursInstDcl";
		silver.compiler.definition.type.syntax.NConstraintPosition.occurs_syn[silver_compiler_definition_type_syntax_typeableInstDcl__ON__silver_compiler_definition_type_syntax_ConstraintPosition] = "silver:compiler:definition:type:syntax:typeableInstDcl";
		// types is the fourth syn slot on the two bracketed nonterminals and the third on
		// TypeExprs.
		silver.compiler.definition.type.syntax.NBracketedOptTypeExprs.occurs_syn[silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = "silver:compiler:definition:type:syntax:types";
		silver.compiler.definition.type.syntax.NBracketedTypeExprs.occurs_syn[silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs] = "silver:compiler:definition:type:syntax:types";
		silver.compiler.definition.type.syntax.NTypeExprs.occurs_syn[silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_TypeExprs] = "silver:compiler:definition:type:syntax:types";
		// Signature's syn counter yields typerep, errors and unparse, which are 0, 1 and 2 on an
		// untouched counter.
		silver.compiler.definition.type.syntax.NSignature.occurs_syn[silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_Signature] = "silver:compiler:definition:type:typerep";
		silver.compiler.definition.type.syntax.NTypeExpr.occurs_syn[silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr] = "silver:compiler:definition:type:typerep";
		silver.compiler.definition.type.syntax.NSignature.occurs_syn[silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Signature] = "silver:langutil:errors";
		silver.compiler.definition.type.syntax.NTypeExpr.occurs_syn[silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr] = "silver:langutil:errors";
		// unparse is the last slot this class claims on each of these nine synthesized counters,
		// so its index is the highest of that nonterminal's slots from this class.
		silver.compiler.definition.type.syntax.NBracketedOptTypeExprs.occurs_syn[silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = "silver:langutil:unparse";
		silver.compiler.definition.type.syntax.NBracketedTypeExprs.occurs_syn[silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs] = "silver:langutil:unparse";
		silver.compiler.definition.type.syntax.NConstraintList.occurs_syn[silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_ConstraintList] = "silver:langutil:unparse";
		silver.compiler.definition.type.syntax.NKindExpr.occurs_syn[silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_KindExpr] = "silver:langutil:unparse";
		silver.compiler.definition.type.syntax.NNamedTypeExprs.occurs_syn[silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_NamedTypeExprs] = "silver:langutil:unparse";
		silver.compiler.definition.type.syntax.NSignature.occurs_syn[silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_Signature] = "silver:langutil:unparse";
		silver.compiler.definition.type.syntax.NSignatureLHS.occurs_syn[silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_SignatureLHS] = "silver:langutil:unparse";
		silver.compiler.definition.type.syntax.NTypeExpr.occurs_syn[silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr] = "silver:langutil:unparse";
		silver.compiler.definition.type.syntax.NTypeExprs.occurs_syn[silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExprs] = "silver:langutil:unparse";
	}

	/**
	 * Registers eight terminals and eleven nonterminals, then the productions. From
	 * PbooleanTypeExpr through PuniqueRefDefaultTypeExpr, each production installs its equations
	 * before its prodleton is registered. From PappTypeExpr on, the prodleton is registered first.
	 */
	private static void initProductionAttributeDefinitions() {
		// Each terminal and nonterminal passes the static terminalton or nonterminalton object of
		// its class.
		RTTIManager.registerTerminal(TInhSet_tkwd.terminalton);
		RTTIManager.registerTerminal(TInteger_tkwd.terminalton);
		RTTIManager.registerTerminal(TRuntimeTypeable_kwd.terminalton);
		RTTIManager.registerTerminal(TString_tkwd.terminalton);
		RTTIManager.registerTerminal(TSubset_kwd.terminalton);
		RTTIManager.registerTerminal(TTerminalId_tkwd.terminalton);
		RTTIManager.registerTerminal(TTypeError_kwd.terminalton);
		RTTIManager.registerTerminal(TUniqueDecorated_tkwd.terminalton);
		RTTIManager.registerNonterminal(NBracketedOptTypeExprs.nonterminalton);
		RTTIManager.registerNonterminal(NBracketedTypeExprs.nonterminalton);
		RTTIManager.registerNonterminal(NConstraint.nonterminalton);
		RTTIManager.registerNonterminal(NConstraintList.nonterminalton);
		RTTIManager.registerNonterminal(NConstraintPosition.nonterminalton);
		RTTIManager.registerNonterminal(NKindExpr.nonterminalton);
		RTTIManager.registerNonterminal(NNamedTypeExprs.nonterminalton);
		RTTIManager.registerNonterminal(NSignature.nonterminalton);
		RTTIManager.registerNonterminal(NSignatureLHS.nonterminalton);
		RTTIManager.registerNonterminal(NTypeExpr.nonterminalton);
		RTTIManager.registerNonterminal(NTypeExprs.nonterminalton);
		// Each production installs its equations through its static
		// initProductionAttributeDefinitions, the hook that is empty in PskolemType and PstarKind.
		PbooleanTypeExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PbooleanTypeExpr.prodleton);
		PbotlSome.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PbotlSome.prodleton);
		PclassMemberPos.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PclassMemberPos.prodleton);
		PglobalPos.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PglobalPos.prodleton);
		PinhSetKindExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PinhSetKindExpr.prodleton);
		PnamedTypeListCons.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnamedTypeListCons.prodleton);
		PnilConstraint.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnilConstraint.prodleton);
		PsignatureEmptyRhs.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PsignatureEmptyRhs.prodleton);
		PsignatureNamed.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PsignatureNamed.prodleton);
		PsignatureOnlyNamed.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PsignatureOnlyNamed.prodleton);
		PterminalIdTypeExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PterminalIdTypeExpr.prodleton);
		PuniqueRefDefaultTypeExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PuniqueRefDefaultTypeExpr.prodleton);
		// The Boolean keyword terminal is registered apart from the other eight, after the first
		// group of productions.
		RTTIManager.registerTerminal(TBoolean_tkwd.terminalton);
		// In this second group, registerProduction runs before the production's own
		// initProductionAttributeDefinitions.
		RTTIManager.registerProduction(PappTypeExpr.prodleton);
		PappTypeExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PbTypeList.prodleton);
		PbTypeList.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PbotlNone.prodleton);
		PbotlNone.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PfunTypeExpr.prodleton);
		PfunTypeExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PintegerTypeExpr.prodleton);
		PintegerTypeExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnominalTypeExpr.prodleton);
		PnominalTypeExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PpresentSignatureLhs.prodleton);
		PpresentSignatureLhs.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Ppsignature.prodleton);
		Ppsignature.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PtypeListCons.prodleton);
		PtypeListCons.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PtypeListSingle.prodleton);
		PtypeListSingle.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PtyperepTypeExpr.prodleton);
		PtyperepTypeExpr.initProductionAttributeDefinitions();
	}

	// Slot counters. They have no initializer, so a slot claimed by another grammar's Init
	// while this class is still being set up is never reset.
	public static int count_inh__ON__BracketedOptTypeExprs;
	/**
	 * Per-nonterminal inherited-slot counters. Only the ones for BracketedOptTypeExprs,
	 * BracketedTypeExprs and TypeExpr are incremented in this class.
	 */
	public static int count_inh__ON__BracketedTypeExprs;
	public static int count_inh__ON__Constraint;
	public static int count_inh__ON__ConstraintList;
	public static int count_inh__ON__ConstraintPosition;
	public static int count_inh__ON__KindExpr;
	public static int count_inh__ON__NamedTypeExprs;
	public static int count_inh__ON__Signature;
	public static int count_inh__ON__SignatureLHS;
	public static int count_inh__ON__TypeExpr;
	public static int count_inh__ON__TypeExprs;
	/**
	 * Per-production local-slot counters. Only those for signatureOnlyNamed and signatureNamed are
	 * incremented in this class.
	 */
	public static int count_local__ON__silver_compiler_definition_type_syntax_appTypeExpr;
	public static int count_local__ON__silver_compiler_definition_type_syntax_bTypeList;
	public static int count_local__ON__silver_compiler_definition_type_syntax_booleanTypeExpr;
	public static int count_local__ON__silver_compiler_definition_type_syntax_botlNone;
	public static int count_local__ON__silver_compiler_definition_type_syntax_botlSome;
	public static int count_local__ON__silver_compiler_definition_type_syntax_classMemberPos;
	public static int count_local__ON__silver_compiler_definition_type_syntax_funTypeExpr;
	public static int count_local__ON__silver_compiler_definition_type_syntax_globalPos;
	public static int count_local__ON__silver_compiler_definition_type_syntax_inhSetKindExpr;
	public static int count_local__ON__silver_compiler_definition_type_syntax_integerTypeExpr;
	public static int count_local__ON__silver_compiler_definition_type_syntax_namedTypeListCons;
	public static int count_local__ON__silver_compiler_definition_type_syntax_nilConstraint;
	public static int count_local__ON__silver_compiler_definition_type_syntax_nominalTypeExpr;
	public static int count_local__ON__silver_compiler_definition_type_syntax_presentSignatureLhs;
	public static int count_local__ON__silver_compiler_definition_type_syntax_psignature;
	public static int count_local__ON__silver_compiler_definition_type_syntax_signatureEmptyRhs;
	public static int count_local__ON__silver_compiler_definition_type_syntax_signatureNamed;
	public static int count_local__ON__silver_compiler_definition_type_syntax_signatureOnlyNamed;
	public static int count_local__ON__silver_compiler_definition_type_syntax_terminalIdTypeExpr;
	public static int count_local__ON__silver_compiler_definition_type_syntax_typeListCons;
	public static int count_local__ON__silver_compiler_definition_type_syntax_typeListSingle;
	public static int count_local__ON__silver_compiler_definition_type_syntax_typerepTypeExpr;
	public static int count_local__ON__silver_compiler_definition_type_syntax_uniqueRefDefaultTypeExpr;
	/**
	 * Per-nonterminal synthesized-slot counters. The one for Constraint is not incremented in this
	 * class; every other one is.
	 */
	public static int count_syn__ON__BracketedOptTypeExprs;
	public static int count_syn__ON__BracketedTypeExprs;
	public static int count_syn__ON__Constraint;
	public static int count_syn__ON__ConstraintList;
	public static int count_syn__ON__ConstraintPosition;
	public static int count_syn__ON__KindExpr;
	public static int count_syn__ON__NamedTypeExprs;
	public static int count_syn__ON__Signature;
	public static int count_syn__ON__SignatureLHS;
	public static int count_syn__ON__TypeExpr;
	public static int count_syn__ON__TypeExprs;

	/**
	 * Static initializers run in textual order, so each field takes its counter's current value
	 * and then increments it. These are not compile-time constants, so other classes read them at
	 * run time, and reading any one of them first initializes this class.
	 */
	public static final int silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs = count_inh__ON__BracketedOptTypeExprs++;
	public static final int silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs = count_inh__ON__BracketedOptTypeExprs++;
	public static final int silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs = count_inh__ON__BracketedOptTypeExprs++;
	/**
	 * The only slot this class takes from count_inh__ON__TypeExpr, so it is 0 when that counter
	 * starts untouched.
	 */
	public static final int silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_TypeExpr = count_inh__ON__TypeExpr++;
	/**
	 * ConstraintList gets contexts here and unparse at the end: 0 and 1 on an untouched counter.
	 */
	public static final int silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_syntax_ConstraintList = count_syn__ON__ConstraintList++;
	public static final int silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs = count_syn__ON__BracketedOptTypeExprs++;
	public static final int silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs = count_syn__ON__BracketedTypeExprs++;
	public static final int silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_syntax_NamedTypeExprs = count_syn__ON__NamedTypeExprs++;
	/**
	 * TypeExpr's synthesized slots from this class are freeVariables, typerep, errors and unparse,
	 * taking 0 through 3 from an untouched counter.
	 */
	public static final int silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_syntax_TypeExpr = count_syn__ON__TypeExpr++;
	public static final int silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_syntax_KindExpr = count_syn__ON__KindExpr++;
	public static final int silver_compiler_definition_type_namedTypes__ON__silver_compiler_definition_type_syntax_NamedTypeExprs = count_syn__ON__NamedTypeExprs++;
	/**
	 * Each of these two productions claims exactly one local slot, so its local count is at least
	 * 1 once this class has initialized.
	 */
	public static final int silver_compiler_definition_type_syntax_TypeExpr_sv_448_2_names__ON__silver_compiler_definition_type_syntax_signatureOnlyNamed = count_local__ON__silver_compiler_definition_type_syntax_signatureOnlyNamed++;
	public static final int silver_compiler_definition_type_syntax_TypeExpr_sv_463_2_names__ON__silver_compiler_definition_type_syntax_signatureNamed = count_local__ON__silver_compiler_definition_type_syntax_signatureNamed++;
	/**
	 * Increments the same inh counter as grammarName, env and flowEnv above, continuing their
	 * numbering.
	 */
	public static final int silver_compiler_definition_type_syntax_appArgKinds__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs = count_inh__ON__BracketedOptTypeExprs++;
	public static final int silver_compiler_definition_type_syntax_appArgKinds__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs = count_inh__ON__BracketedTypeExprs++;
	public static final int silver_compiler_definition_type_syntax_classDefName__ON__silver_compiler_definition_type_syntax_ConstraintPosition = count_syn__ON__ConstraintPosition++;
	public static final int silver_compiler_definition_type_syntax_classInstDcl__ON__silver_compiler_definition_type_syntax_ConstraintPosition = count_syn__ON__ConstraintPosition++;
	/**
	 * Second increment of count_syn__ON__BracketedOptTypeExprs after freeVariables; the same holds
	 * for BracketedTypeExprs on the next line.
	 */
	public static final int silver_compiler_definition_type_syntax_envBindingTyVars__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs = count_syn__ON__BracketedOptTypeExprs++;
	public static final int silver_compiler_definition_type_syntax_envBindingTyVars__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs = count_syn__ON__BracketedTypeExprs++;
	public static final int silver_compiler_definition_type_syntax_errorsKindStar__ON__silver_compiler_definition_type_syntax_NamedTypeExprs = count_syn__ON__NamedTypeExprs++;
	public static final int silver_compiler_definition_type_syntax_errorsKindStar__ON__silver_compiler_definition_type_syntax_TypeExprs = count_syn__ON__TypeExprs++;
	public static final int silver_compiler_definition_type_syntax_inhSubsetInstDcl__ON__silver_compiler_definition_type_syntax_ConstraintPosition = count_syn__ON__ConstraintPosition++;
	/**
	 * initialEnv comes after appArgKinds on both bracketed nonterminals, so it always gets the
	 * higher of those two indices.
	 */
	public static final int silver_compiler_definition_type_syntax_initialEnv__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs = count_inh__ON__BracketedOptTypeExprs++;
	public static final int silver_compiler_definition_type_syntax_initialEnv__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs = count_inh__ON__BracketedTypeExprs++;
	public static final int silver_compiler_definition_type_syntax_instanceHead__ON__silver_compiler_definition_type_syntax_ConstraintPosition = count_syn__ON__ConstraintPosition++;
	/**
	 * One of the two slots SignatureLHS takes in this class: maybeType here and unparse at the
	 * end, giving 0 and 1 on an untouched counter.
	 */
	public static final int silver_compiler_definition_type_syntax_maybeType__ON__silver_compiler_definition_type_syntax_SignatureLHS = count_syn__ON__SignatureLHS++;
	public static final int silver_compiler_definition_type_syntax_missingCount__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs = count_syn__ON__BracketedOptTypeExprs++;
	public static final int silver_compiler_definition_type_syntax_missingCount__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs = count_syn__ON__BracketedTypeExprs++;
	public static final int silver_compiler_definition_type_syntax_missingCount__ON__silver_compiler_definition_type_syntax_TypeExprs = count_syn__ON__TypeExprs++;
	public static final int silver_compiler_definition_type_syntax_occursInstDcl__ON__silver_compiler_definition_type_syntax_ConstraintPosition = count_syn__ON__ConstraintPosition++;
	public static final int silver_compiler_definition_type_syntax_typeableInstDcl__ON__silver_compiler_definition_type_syntax_ConstraintPosition = count_syn__ON__ConstraintPosition++;
	public static final int silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs = count_syn__ON__BracketedOptTypeExprs++;
	public static final int silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs = count_syn__ON__BracketedTypeExprs++;
	public static final int silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_TypeExprs = count_syn__ON__TypeExprs++;
	/**
	 * typerep on Signature and on TypeExpr come from different counters, so these two fields need
	 * not hold equal values.
	 */
	public static final int silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_Signature = count_syn__ON__Signature++;
	public static final int silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr = count_syn__ON__TypeExpr++;
	public static final int silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Signature = count_syn__ON__Signature++;
	public static final int silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr = count_syn__ON__TypeExpr++;
	/**
	 * The final increment on each of these nine syn counters; after this line each counter holds
	 * the number of slots now claimed on it.
	 */
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs = count_syn__ON__BracketedOptTypeExprs++;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs = count_syn__ON__BracketedTypeExprs++;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_ConstraintList = count_syn__ON__ConstraintList++;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_KindExpr = count_syn__ON__KindExpr++;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_NamedTypeExprs = count_syn__ON__NamedTypeExprs++;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_Signature = count_syn__ON__Signature++;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_SignatureLHS = count_syn__ON__SignatureLHS++;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr = count_syn__ON__TypeExpr++;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExprs = count_syn__ON__TypeExprs++;

	/**
	 * A shared DecoratedNode taken from TopNode.singleton when this class initializes and kept for
	 * its lifetime.
	 */
	static final DecoratedNode context = TopNode.singleton;
}
