/*
 * Sets up the type grammar's attributes and constructors. The static initializers claim a slot on
 * Type, PolyType, Context, Substitution or TyVar for each attribute occurrence. init writes each
 * attribute's full name into the matching occurs_syn or occurs_inh array and registers six
 * nonterminals and the productions, and postInit reports every occurrence to RTTIManager. Only
 * silver.core is driven through the phases alongside it. global_appTypes supplies a function value
 * that builds nested appType applications from a head type and a list of argument types.
 */
package silver.compiler.definition.type;

import common.Lazy;
import common.RTTIManager;
import common.DecoratedNode;
import common.TopNode;

/**
 * Start-up of the grammar silver:compiler:definition:type, in three phases that each run once: initAllStatics claims the
 * attribute slots, init names them and installs the equations, postInit registers the
 * occurrences. Each phase first runs the same phase of the grammars this one uses.
 */
public class Init {
	/**
	 * A flag is set before silver.core is called, so a re-entrant call into the same phase returns
	 * at once.
	 */
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	/**
	 * Calling this loads the class, which claims all slots below in declaration order; the body
	 * itself only forwards to silver.core.
	 */
	public static void initAllStatics() {
		if (preInit)
			return;
		preInit = true;
		silver.core.Init.initAllStatics();
	}

	public static void init() {
		if (init)
			return;
		init = true;
		// Attribute names go into the nonterminal tables before silver.core runs its init, and the
		// productions are set up only after it returns.
		setupInheritedAttributes();
		silver.core.Init.init();
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit)
			return;
		postInit = true;
		// silver.core's postInit completes before this grammar registers any of its occurrences.
		silver.core.Init.postInit();
		// Each call pairs a nonterminal, an attribute and the slot this class claimed. A name that
		// occurs on two nonterminals, such as isNonterminal on PolyType and Type, is registered
		// once per nonterminal, each time with that nonterminal's own slot.
		RTTIManager.registerOccurs("silver:compiler:definition:type:PolyType", "silver:compiler:definition:type:asNtOrDecType", silver_compiler_definition_type_asNtOrDecType__ON__silver_compiler_definition_type_PolyType);
		RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:definition:type:baseType", silver_compiler_definition_type_baseType__ON__silver_compiler_definition_type_Type);
		RTTIManager.registerOccurs("silver:compiler:definition:type:Context", "silver:compiler:definition:type:boundVariables", silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Context);
		RTTIManager.registerOccurs("silver:compiler:definition:type:PolyType", "silver:compiler:definition:type:boundVars", silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType);
		RTTIManager.registerOccurs("silver:compiler:definition:type:PolyType", "silver:compiler:definition:type:contexts", silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_PolyType);
		// Substitution carries one attribute here, failure, in synthesized slot 0 when its counter
		// starts at 0.
		RTTIManager.registerOccurs("silver:compiler:definition:type:Substitution", "silver:compiler:definition:type:failure", silver_compiler_definition_type_failure__ON__silver_compiler_definition_type_Substitution);
		RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:definition:type:flatRenamed", silver_compiler_definition_type_flatRenamed__ON__silver_compiler_definition_type_Type);
		RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:definition:type:freeFlexibleVars", silver_compiler_definition_type_freeFlexibleVars__ON__silver_compiler_definition_type_Type);
		RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:definition:type:freeSkolemVars", silver_compiler_definition_type_freeSkolemVars__ON__silver_compiler_definition_type_Type);
		RTTIManager.registerOccurs("silver:compiler:definition:type:Context", "silver:compiler:definition:type:freeVariables", silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Context);
		RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:definition:type:freeVariables", silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type);
		// isData, isDecorated, isTracked and isUniqueDecorated sit in Type's synthesized slots 5,
		// 6, 8 and 9 when counting starts at 0.
		RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:definition:type:isData", silver_compiler_definition_type_isData__ON__silver_compiler_definition_type_Type);
		RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:definition:type:isDecorated", silver_compiler_definition_type_isDecorated__ON__silver_compiler_definition_type_Type);
		RTTIManager.registerOccurs("silver:compiler:definition:type:PolyType", "silver:compiler:definition:type:isNonterminal", silver_compiler_definition_type_isNonterminal__ON__silver_compiler_definition_type_PolyType);
		RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:definition:type:isNonterminal", silver_compiler_definition_type_isNonterminal__ON__silver_compiler_definition_type_Type);
		RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:definition:type:isTracked", silver_compiler_definition_type_isTracked__ON__silver_compiler_definition_type_Type);
		RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:definition:type:isUniqueDecorated", silver_compiler_definition_type_isUniqueDecorated__ON__silver_compiler_definition_type_Type);
		// kindrep on TyVar and on Type draws from separate counters, giving slot 0 on TyVar and
		// slot 10 on Type when both start at 0.
		RTTIManager.registerOccurs("silver:compiler:definition:type:TyVar", "silver:compiler:definition:type:kindrep", silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_TyVar);
		RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:definition:type:kindrep", silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type);
		RTTIManager.registerOccurs("silver:compiler:definition:type:PolyType", "silver:compiler:definition:type:monoType", silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType);
		RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:definition:type:substituted", silver_compiler_definition_type_substituted__ON__silver_compiler_definition_type_Type);
		RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:definition:type:typepp", silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type);
		RTTIManager.registerOccurs("silver:compiler:definition:type:PolyType", "silver:compiler:definition:type:typerep", silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType);
		// unifyWith is an inherited occurrence and unify a synthesized one on the same
		// nonterminal, so their slots come from different counters.
		RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:definition:type:unifyWith", silver_compiler_definition_type_unifyWith__ON__silver_compiler_definition_type_Type);
		RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:definition:type:unify", silver_compiler_definition_type_unify__ON__silver_compiler_definition_type_Type);
		// compareTo and isEqual are silver.core attributes, yet their occurrences on PolyType and
		// TyVar take slots from this grammar's counters.
		RTTIManager.registerOccurs("silver:compiler:definition:type:PolyType", "silver:core:compareTo", silver_core_compareTo__ON__silver_compiler_definition_type_PolyType);
		RTTIManager.registerOccurs("silver:compiler:definition:type:TyVar", "silver:core:compareTo", silver_core_compareTo__ON__silver_compiler_definition_type_TyVar);
		RTTIManager.registerOccurs("silver:compiler:definition:type:PolyType", "silver:core:isEqual", silver_core_isEqual__ON__silver_compiler_definition_type_PolyType);
		RTTIManager.registerOccurs("silver:compiler:definition:type:TyVar", "silver:core:isEqual", silver_core_isEqual__ON__silver_compiler_definition_type_TyVar);
	}

	/**
	 * Each name must go to the array that matches the counter its slot came from, inherited slots
	 * into occurs_inh and synthesized slots into occurs_syn, because the two numberings overlap.
	 */
	private static void setupInheritedAttributes() {
		// asNtOrDecType, claimed first on PolyType, lands in NPolyType.occurs_syn[0] when counting
		// starts at 0.
		silver.compiler.definition.type.NPolyType.occurs_syn[silver_compiler_definition_type_asNtOrDecType__ON__silver_compiler_definition_type_PolyType] = "silver:compiler:definition:type:asNtOrDecType";
		silver.compiler.definition.type.NType.occurs_syn[silver_compiler_definition_type_baseType__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:type:baseType";
		// boundVariables is the only inherited write on Context; freeVariables on Context goes to
		// occurs_syn, and both can be slot 0.
		silver.compiler.definition.type.NContext.occurs_inh[silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Context] = "silver:compiler:definition:type:boundVariables";
		silver.compiler.definition.type.NPolyType.occurs_syn[silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType] = "silver:compiler:definition:type:boundVars";
		silver.compiler.definition.type.NPolyType.occurs_syn[silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_PolyType] = "silver:compiler:definition:type:contexts";
		silver.compiler.definition.type.NSubstitution.occurs_syn[silver_compiler_definition_type_failure__ON__silver_compiler_definition_type_Substitution] = "silver:compiler:definition:type:failure";
		silver.compiler.definition.type.NType.occurs_syn[silver_compiler_definition_type_flatRenamed__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:type:flatRenamed";
		silver.compiler.definition.type.NType.occurs_syn[silver_compiler_definition_type_freeFlexibleVars__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:type:freeFlexibleVars";
		silver.compiler.definition.type.NType.occurs_syn[silver_compiler_definition_type_freeSkolemVars__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:type:freeSkolemVars";
		silver.compiler.definition.type.NContext.occurs_syn[silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Context] = "silver:compiler:definition:type:freeVariables";
		silver.compiler.definition.type.NType.occurs_syn[silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:type:freeVariables";
		silver.compiler.definition.type.NType.occurs_syn[silver_compiler_definition_type_isData__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:type:isData";
		silver.compiler.definition.type.NType.occurs_syn[silver_compiler_definition_type_isDecorated__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:type:isDecorated";
		silver.compiler.definition.type.NPolyType.occurs_syn[silver_compiler_definition_type_isNonterminal__ON__silver_compiler_definition_type_PolyType] = "silver:compiler:definition:type:isNonterminal";
		silver.compiler.definition.type.NType.occurs_syn[silver_compiler_definition_type_isNonterminal__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:type:isNonterminal";
		silver.compiler.definition.type.NType.occurs_syn[silver_compiler_definition_type_isTracked__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:type:isTracked";
		silver.compiler.definition.type.NType.occurs_syn[silver_compiler_definition_type_isUniqueDecorated__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:type:isUniqueDecorated";
		silver.compiler.definition.type.NTyVar.occurs_syn[silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_TyVar] = "silver:compiler:definition:type:kindrep";
		silver.compiler.definition.type.NType.occurs_syn[silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:type:kindrep";
		silver.compiler.definition.type.NPolyType.occurs_syn[silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType] = "silver:compiler:definition:type:monoType";
		silver.compiler.definition.type.NType.occurs_syn[silver_compiler_definition_type_substituted__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:type:substituted";
		silver.compiler.definition.type.NType.occurs_syn[silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:type:typepp";
		silver.compiler.definition.type.NPolyType.occurs_syn[silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType] = "silver:compiler:definition:type:typerep";
		// unifyWith is written to NType.occurs_inh. At the same index in occurs_syn it would
		// overwrite another name, baseType's when both counters start at 0.
		silver.compiler.definition.type.NType.occurs_inh[silver_compiler_definition_type_unifyWith__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:type:unifyWith";
		silver.compiler.definition.type.NType.occurs_syn[silver_compiler_definition_type_unify__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:type:unify";
		// compareTo occupies an inherited slot on both PolyType and TyVar, while isEqual below
		// occupies a synthesized one.
		silver.compiler.definition.type.NPolyType.occurs_inh[silver_core_compareTo__ON__silver_compiler_definition_type_PolyType] = "silver:core:compareTo";
		silver.compiler.definition.type.NTyVar.occurs_inh[silver_core_compareTo__ON__silver_compiler_definition_type_TyVar] = "silver:core:compareTo";
		// isEqual goes to synthesized slot 6 on PolyType and slot 1 on TyVar when counting starts
		// at 0.
		silver.compiler.definition.type.NPolyType.occurs_syn[silver_core_isEqual__ON__silver_compiler_definition_type_PolyType] = "silver:core:isEqual";
		silver.compiler.definition.type.NTyVar.occurs_syn[silver_core_isEqual__ON__silver_compiler_definition_type_TyVar] = "silver:core:isEqual";
	}

	/**
	 * The six nonterminals are registered before any production.
	 */
	private static void initProductionAttributeDefinitions() {
		RTTIManager.registerNonterminal(NContext.nonterminalton);
		RTTIManager.registerNonterminal(NKind.nonterminalton);
		RTTIManager.registerNonterminal(NPolyType.nonterminalton);
		RTTIManager.registerNonterminal(NSubstitution.nonterminalton);
		RTTIManager.registerNonterminal(NTyVar.nonterminalton);
		RTTIManager.registerNonterminal(NType.nonterminalton);
		// From PannoOccursContext through PvarType, each production installs its attribute
		// definitions before its prodleton is registered.
		PannoOccursContext.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PannoOccursContext.prodleton);
		PinhOccursContext.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PinhOccursContext.prodleton);
		PinhSetKind.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PinhSetKind.prodleton);
		PinhSetType.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PinhSetType.prodleton);
		PmonoType.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PmonoType.prodleton);
		PnonterminalType.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnonterminalType.prodleton);
		PsynOccursContext.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PsynOccursContext.prodleton);
		PterminalIdType.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PterminalIdType.prodleton);
		PuniqueDecoratedType.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PuniqueDecoratedType.prodleton);
		PvarType.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PvarType.prodleton);
		// From PappType onward the order is reversed: each prodleton is registered first, and its
		// definitions are installed right after.
		RTTIManager.registerProduction(PappType.prodleton);
		PappType.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(ParrowKind.prodleton);
		ParrowKind.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PboolType.prodleton);
		PboolType.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PdecoratedType.prodleton);
		PdecoratedType.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PerrorType.prodleton);
		PerrorType.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PfunctionType.prodleton);
		PfunctionType.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PinstContext.prodleton);
		PinstContext.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PintType.prodleton);
		PintType.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PpolyType.prodleton);
		PpolyType.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PskolemType.prodleton);
		PskolemType.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PstarKind.prodleton);
		PstarKind.initProductionAttributeDefinitions();
	}

	// Slot counters. They have no initializer, so a slot claimed by another grammar's Init
	// while this class is still being set up is never reset.
	public static int count_inh__ON__Context;
	/**
	 * The inh and syn counters are advanced by the slot initializers below. The count_local
	 * counters size the local-attribute tables of the productions and functions they name, and
	 * none of them is incremented in this class.
	 */
	public static int count_inh__ON__Kind;
	public static int count_inh__ON__PolyType;
	public static int count_inh__ON__Substitution;
	public static int count_inh__ON__TyVar;
	public static int count_inh__ON__Type;
	public static int count_local__ON__silver_compiler_definition_type_annoOccursContext;
	public static int count_local__ON__silver_compiler_definition_type_appType;
	public static int count_local__ON__silver_compiler_definition_type_arrowKind;
	public static int count_local__ON__silver_compiler_definition_type_boolType;
	public static int count_local__ON__silver_compiler_definition_type_decoratedType;
	/**
	 * Some count_local counters, such as those for emptySubst, freshTyVar and prettyType, name
	 * functions that get no production registered in initProductionAttributeDefinitions.
	 */
	public static int count_local__ON__silver_compiler_definition_type_emptySubst;
	public static int count_local__ON__silver_compiler_definition_type_errorSubst;
	public static int count_local__ON__silver_compiler_definition_type_errorType;
	public static int count_local__ON__silver_compiler_definition_type_freshTyVar;
	public static int count_local__ON__silver_compiler_definition_type_functionType;
	public static int count_local__ON__silver_compiler_definition_type_inhOccursContext;
	public static int count_local__ON__silver_compiler_definition_type_inhSetKind;
	public static int count_local__ON__silver_compiler_definition_type_inhSetType;
	public static int count_local__ON__silver_compiler_definition_type_instContext;
	public static int count_local__ON__silver_compiler_definition_type_intType;
	public static int count_local__ON__silver_compiler_definition_type_monoType;
	public static int count_local__ON__silver_compiler_definition_type_newSkolemConstant;
	public static int count_local__ON__silver_compiler_definition_type_nonterminalType;
	public static int count_local__ON__silver_compiler_definition_type_polyType;
	public static int count_local__ON__silver_compiler_definition_type_prettyType;
	public static int count_local__ON__silver_compiler_definition_type_setUnionTyVars;
	public static int count_local__ON__silver_compiler_definition_type_setUnionTyVarsAll;
	public static int count_local__ON__silver_compiler_definition_type_skolemType;
	public static int count_local__ON__silver_compiler_definition_type_starKind;
	public static int count_local__ON__silver_compiler_definition_type_synOccursContext;
	public static int count_local__ON__silver_compiler_definition_type_terminalIdType;
	public static int count_local__ON__silver_compiler_definition_type_uniqueDecoratedType;
	public static int count_local__ON__silver_compiler_definition_type_varType;
	public static int count_syn__ON__Context;
	public static int count_syn__ON__Kind;
	public static int count_syn__ON__PolyType;
	public static int count_syn__ON__Substitution;
	public static int count_syn__ON__TyVar;
	public static int count_syn__ON__Type;
	/**
	 * Counts the locals of unifyDirectional like the other count_local fields; its place after the
	 * synthesized counters changes no slot.
	 */
	public static int count_local__ON__silver_compiler_definition_type_unifyDirectional;

	/**
	 * Slots are handed out in declaration order. On PolyType, starting from 0, asNtOrDecType gets
	 * 0, boundVars 1, contexts 2, isNonterminal 3, monoType 4, typerep 5 and isEqual 6, leaving
	 * the counter at 7.
	 */
	public static final int silver_compiler_definition_type_asNtOrDecType__ON__silver_compiler_definition_type_PolyType = count_syn__ON__PolyType++;
	/**
	 * On Type, starting from 0: baseType 0, flatRenamed 1, freeFlexibleVars 2, freeSkolemVars 3,
	 * freeVariables 4, isData 5, isDecorated 6, isNonterminal 7, isTracked 8, isUniqueDecorated 9,
	 * kindrep 10, substituted 11, typepp 12 and unify 13, leaving 14 synthesized slots.
	 */
	public static final int silver_compiler_definition_type_baseType__ON__silver_compiler_definition_type_Type = count_syn__ON__Type++;
	/**
	 * boundVariables uses Context's inherited counter, separate from the synthesized counter that
	 * gives freeVariables its slot.
	 */
	public static final int silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Context = count_inh__ON__Context++;
	public static final int silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType = count_syn__ON__PolyType++;
	public static final int silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_PolyType = count_syn__ON__PolyType++;
	/**
	 * Substitution has one synthesized slot here, failure, and no inherited one.
	 */
	public static final int silver_compiler_definition_type_failure__ON__silver_compiler_definition_type_Substitution = count_syn__ON__Substitution++;
	public static final int silver_compiler_definition_type_flatRenamed__ON__silver_compiler_definition_type_Type = count_syn__ON__Type++;
	public static final int silver_compiler_definition_type_freeFlexibleVars__ON__silver_compiler_definition_type_Type = count_syn__ON__Type++;
	public static final int silver_compiler_definition_type_freeSkolemVars__ON__silver_compiler_definition_type_Type = count_syn__ON__Type++;
	/**
	 * freeVariables on Context takes Context's synthesized counter, independent of the Type
	 * occurrence declared next.
	 */
	public static final int silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Context = count_syn__ON__Context++;
	public static final int silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type = count_syn__ON__Type++;
	public static final int silver_compiler_definition_type_isData__ON__silver_compiler_definition_type_Type = count_syn__ON__Type++;
	public static final int silver_compiler_definition_type_isDecorated__ON__silver_compiler_definition_type_Type = count_syn__ON__Type++;
	/**
	 * isNonterminal is claimed twice, as slot 3 on PolyType and slot 7 on Type when both counters
	 * start at 0.
	 */
	public static final int silver_compiler_definition_type_isNonterminal__ON__silver_compiler_definition_type_PolyType = count_syn__ON__PolyType++;
	public static final int silver_compiler_definition_type_isNonterminal__ON__silver_compiler_definition_type_Type = count_syn__ON__Type++;
	public static final int silver_compiler_definition_type_isTracked__ON__silver_compiler_definition_type_Type = count_syn__ON__Type++;
	public static final int silver_compiler_definition_type_isUniqueDecorated__ON__silver_compiler_definition_type_Type = count_syn__ON__Type++;
	/**
	 * TyVar's synthesized slots, starting from 0, are kindrep 0 and isEqual 1.
	 */
	public static final int silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_TyVar = count_syn__ON__TyVar++;
	public static final int silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type = count_syn__ON__Type++;
	public static final int silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType = count_syn__ON__PolyType++;
	public static final int silver_compiler_definition_type_substituted__ON__silver_compiler_definition_type_Type = count_syn__ON__Type++;
	public static final int silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type = count_syn__ON__Type++;
	public static final int silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType = count_syn__ON__PolyType++;
	/**
	 * This is the only inherited slot on Type here: 0 when the counter starts at 0, the same
	 * number as baseType's synthesized slot.
	 */
	public static final int silver_compiler_definition_type_unifyWith__ON__silver_compiler_definition_type_Type = count_inh__ON__Type++;
	public static final int silver_compiler_definition_type_unify__ON__silver_compiler_definition_type_Type = count_syn__ON__Type++;
	/**
	 * compareTo takes inherited slot 0 on both PolyType and TyVar when their counters start at 0.
	 */
	public static final int silver_core_compareTo__ON__silver_compiler_definition_type_PolyType = count_inh__ON__PolyType++;
	public static final int silver_core_compareTo__ON__silver_compiler_definition_type_TyVar = count_inh__ON__TyVar++;
	public static final int silver_core_isEqual__ON__silver_compiler_definition_type_PolyType = count_syn__ON__PolyType++;
	public static final int silver_core_isEqual__ON__silver_compiler_definition_type_TyVar = count_syn__ON__TyVar++;

	/**
	 * One TopNode.singleton reference shared by this package's code.
	 */
	static final DecoratedNode context = TopNode.singleton;
	/**
	 * appTypes: a type applied to a list of argument types, one appType per argument from the left.
	 */
	public static final common.Thunk<common.NodeFactory<NType>> global_appTypes = new common.Thunk<common.NodeFactory<NType>>(new common.Thunk.Evaluable<common.NodeFactory<NType>>() { public common.NodeFactory<NType> eval() { return new common.NodeFactory<NType>() {
		// Builds the application from the left: with head f and arguments [a, b], the loop makes
		// appType(f, a) and then appType(appType(f, a), b).
		@Override
		public final NType invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			// The head is kept as given and forced only at the end, so an empty list returns the
			// demanded head itself.
			Object result = args[0];
			// Only the list is forced here; its elements are passed to PappType unforced.
			for (common.ConsCell l = (common.ConsCell) common.Util.demand(args[1]); !l.nil(); l = l.tail())
				result = new PappType(false, result, l.head());
			// The result is forced and cast to NType, so with an empty list a head that does not
			// evaluate to an NType makes this cast throw ClassCastException.
			return (NType) common.Util.demand(result);
		}
		// Describes a two-argument function from Type and a list of Type to Type.
		@Override
		public final common.TypeRep getType() {
			// The nesting encodes arity 2 with no named parameters, then the argument types Type
			// and [Type], then the result type Type.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:Type"))), new common.BaseTypeRep("silver:compiler:definition:type:Type"));
		}
		@Override
		public final String toString() {
			// Returns the full grammar-qualified name of appTypes.
			return "silver:compiler:definition:type:appTypes";
		}
	}; }});
}
