/*
 * Sets up the runtime tables for the environment grammar. Loading the class runs the static
 * initializers at the bottom, which take the next free index from a per-nonterminal counter for
 * each attribute occurrence. Those indices key two things: the name tables written by
 * setupInheritedAttributes in init, and the RTTIManager.registerOccurs calls in postInit. init
 * also registers the grammar's nonterminals and productions and has each production install its
 * equations. Each phase first invokes the same phase of the type, core and regex grammars.
 */
package silver.compiler.definition.env;

import common.Lazy;
import common.RTTIManager;
import common.DecoratedNode;
import common.TopNode;

/**
 * Start-up of the grammar silver:compiler:definition:env, in three phases that each run once: initAllStatics claims the
 * attribute slots, init names them and installs the equations, postInit registers the
 * occurrences. Each phase first runs the same phase of the grammars this one uses.
 */
public class Init {
	/**
	 * Each flag is set before the used grammars are called. If one of their Init classes calls
	 * back into this one, the repeated call returns at once instead of recursing.
	 */
	private static boolean preInit = false;
	/**
	 * Guards init, with the same re-entry behaviour as preInit.
	 */
	private static boolean init = false;
	/**
	 * Guards postInit, so a second call registers no duplicate occurrences.
	 */
	private static boolean postInit = false;

	/**
	 * The first call to any static method here makes the JVM initialize this class. That runs
	 * every slot assignment below before this body starts, so this method itself only forwards to
	 * the used grammars.
	 */
	public static void initAllStatics() {
		if (preInit)
			return;
		preInit = true;
		// By now this class's own initializers have already read the type grammar's counters for
		// the typeName slots, so that class has been initialized before this call.
		silver.compiler.definition.type.Init.initAllStatics();
		silver.core.Init.initAllStatics();
		silver.regex.Init.initAllStatics();
	}

	/**
	 * The name tables are filled before the used grammars' init runs. The nonterminal and
	 * production registrations happen only after all three of those calls have returned.
	 */
	public static void init() {
		if (init)
			return;
		init = true;
		// This step only writes array entries indexed by the slot constants. Class initialization
		// has already fixed those constants by the time any static method here runs.
		setupInheritedAttributes();
		silver.compiler.definition.type.Init.init();
		silver.core.Init.init();
		silver.regex.Init.init();
		// This runs after every used grammar's init has returned.
		initProductionAttributeDefinitions();
	}

	/**
	 * Each registerOccurs call links a nonterminal's full name, an attribute's full name and the
	 * slot that attribute holds on that nonterminal. The 44 calls match one for one the 44 table
	 * writes in setupInheritedAttributes and the 44 slot constants, in the same order. Adding an
	 * occurrence therefore means adding a constant, a table write and a registration that all use
	 * the same constant.
	 */
	public static void postInit() {
		if (postInit)
			return;
		postInit = true;
		// The used grammars' postInit finishes before any of this grammar's registrations.
		silver.compiler.definition.type.Init.postInit();
		silver.core.Init.postInit();
		silver.regex.Init.postInit();
		// A nonterminal with several attributes gets one call per attribute. Def appears here for
		// attrList and again further down for valueList, with slots 0 and 1 when its counter
		// starts at zero.
		RTTIManager.registerOccurs("silver:compiler:definition:env:Def", "silver:compiler:definition:env:attrList", silver_compiler_definition_env_attrList__ON__silver_compiler_definition_env_Def);
		RTTIManager.registerOccurs("silver:compiler:definition:env:OccursDclInfo", "silver:compiler:definition:env:attrOccurring", silver_compiler_definition_env_attrOccurring__ON__silver_compiler_definition_env_OccursDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:NamedSignatureElement", "silver:compiler:definition:env:elementName", silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
		RTTIManager.registerOccurs("silver:compiler:definition:env:NamedSignatureElements", "silver:compiler:definition:env:elementNames", silver_compiler_definition_env_elementNames__ON__silver_compiler_definition_env_NamedSignatureElements);
		RTTIManager.registerOccurs("silver:compiler:definition:env:NamedSignatureElement", "silver:compiler:definition:env:elementShortName", silver_compiler_definition_env_elementShortName__ON__silver_compiler_definition_env_NamedSignatureElement);
		RTTIManager.registerOccurs("silver:compiler:definition:env:NamedSignatureElements", "silver:compiler:definition:env:elementShortNames", silver_compiler_definition_env_elementShortNames__ON__silver_compiler_definition_env_NamedSignatureElements);
		RTTIManager.registerOccurs("silver:compiler:definition:env:NamedSignatureElements", "silver:compiler:definition:env:elementTypes", silver_compiler_definition_env_elementTypes__ON__silver_compiler_definition_env_NamedSignatureElements);
		RTTIManager.registerOccurs("silver:compiler:definition:env:NamedSignatureElements", "silver:compiler:definition:env:elements", silver_compiler_definition_env_elements__ON__silver_compiler_definition_env_NamedSignatureElements);
		RTTIManager.registerOccurs("silver:compiler:definition:env:AttributeDclInfo", "silver:compiler:definition:env:fullName", silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo);
		// fullName occurs on four nonterminals. Each occurrence has its own slot from that
		// nonterminal's counter, so the same attribute name is registered with four independent
		// indices.
		RTTIManager.registerOccurs("silver:compiler:definition:env:NamedSignature", "silver:compiler:definition:env:fullName", silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature);
		RTTIManager.registerOccurs("silver:compiler:definition:env:TypeDclInfo", "silver:compiler:definition:env:fullName", silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_TypeDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:ValueDclInfo", "silver:compiler:definition:env:fullName", silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:NamedSignature", "silver:compiler:definition:env:inputElements", silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
		RTTIManager.registerOccurs("silver:compiler:definition:env:NamedSignature", "silver:compiler:definition:env:inputNames", silver_compiler_definition_env_inputNames__ON__silver_compiler_definition_env_NamedSignature);
		RTTIManager.registerOccurs("silver:compiler:definition:env:TypeDclInfo", "silver:compiler:definition:env:isClass", silver_compiler_definition_env_isClass__ON__silver_compiler_definition_env_TypeDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:TypeDclInfo", "silver:compiler:definition:env:isClosed", silver_compiler_definition_env_isClosed__ON__silver_compiler_definition_env_TypeDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:AttributeDclInfo", "silver:compiler:definition:env:isInherited", silver_compiler_definition_env_isInherited__ON__silver_compiler_definition_env_AttributeDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:AttributeDclInfo", "silver:compiler:definition:env:isSynthesized", silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:AttributeDclInfo", "silver:compiler:definition:env:isTranslation", silver_compiler_definition_env_isTranslation__ON__silver_compiler_definition_env_AttributeDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:TypeDclInfo", "silver:compiler:definition:env:isType", silver_compiler_definition_env_isType__ON__silver_compiler_definition_env_TypeDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:NamedSignature", "silver:compiler:definition:env:namedInputElements", silver_compiler_definition_env_namedInputElements__ON__silver_compiler_definition_env_NamedSignature);
		RTTIManager.registerOccurs("silver:compiler:definition:env:ValueDclInfo", "silver:compiler:definition:env:namedSignature", silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:NamedSignature", "silver:compiler:definition:env:outputElement", silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature);
		// typeName occurs on the type grammar's PolyType and Type. Its slots come from that
		// grammar's counters, not from this one's.
		RTTIManager.registerOccurs("silver:compiler:definition:type:PolyType", "silver:compiler:definition:env:typeName", silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_PolyType);
		RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:definition:env:typeName", silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
		RTTIManager.registerOccurs("silver:compiler:definition:env:AttributeDclInfo", "silver:compiler:definition:env:typeScheme", silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo);
		// The typeScheme indices differ by nonterminal. With all counters starting at zero they
		// are 4 on AttributeDclInfo, 5 on NamedSignature and 2 on ValueDclInfo, because each
		// counts the slots already taken on its own nonterminal.
		RTTIManager.registerOccurs("silver:compiler:definition:env:NamedSignature", "silver:compiler:definition:env:typeScheme", silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_NamedSignature);
		RTTIManager.registerOccurs("silver:compiler:definition:env:ValueDclInfo", "silver:compiler:definition:env:typeScheme", silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:Def", "silver:compiler:definition:env:valueList", silver_compiler_definition_env_valueList__ON__silver_compiler_definition_env_Def);
		// contexts, freeVariables and typerep belong to the type grammar but occur here on this
		// grammar's nonterminals, so their slots come from this grammar's counters.
		RTTIManager.registerOccurs("silver:compiler:definition:env:Contexts", "silver:compiler:definition:type:contexts", silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_Contexts);
		RTTIManager.registerOccurs("silver:compiler:definition:env:NamedSignature", "silver:compiler:definition:type:contexts", silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_NamedSignature);
		RTTIManager.registerOccurs("silver:compiler:definition:env:Contexts", "silver:compiler:definition:type:freeVariables", silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_Contexts);
		RTTIManager.registerOccurs("silver:compiler:definition:env:NamedSignature", "silver:compiler:definition:type:freeVariables", silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_NamedSignature);
		RTTIManager.registerOccurs("silver:compiler:definition:env:NamedSignatureElement", "silver:compiler:definition:type:freeVariables", silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_NamedSignatureElement);
		RTTIManager.registerOccurs("silver:compiler:definition:env:NamedSignatureElements", "silver:compiler:definition:type:freeVariables", silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_NamedSignatureElements);
		RTTIManager.registerOccurs("silver:compiler:definition:env:NamedSignature", "silver:compiler:definition:type:typerep", silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignature);
		RTTIManager.registerOccurs("silver:compiler:definition:env:NamedSignatureElement", "silver:compiler:definition:type:typerep", silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement);
		// compareKey, compareTo and isEqual are core-grammar attributes. Of all the occurrences
		// registered here, only compareTo has a slot taken from an inherited counter.
		RTTIManager.registerOccurs("silver:compiler:definition:env:AttributeDclInfo", "silver:core:compareKey", silver_core_compareKey__ON__silver_compiler_definition_env_AttributeDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:AttributeDclInfo", "silver:core:compareTo", silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:TypeDclInfo", "silver:core:compareTo", silver_core_compareTo__ON__silver_compiler_definition_env_TypeDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:ValueDclInfo", "silver:core:compareTo", silver_core_compareTo__ON__silver_compiler_definition_env_ValueDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:AttributeDclInfo", "silver:core:isEqual", silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:TypeDclInfo", "silver:core:isEqual", silver_core_isEqual__ON__silver_compiler_definition_env_TypeDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:ValueDclInfo", "silver:core:isEqual", silver_core_isEqual__ON__silver_compiler_definition_env_ValueDclInfo);
	}

	/**
	 * Writes each attribute's full name into the owning nonterminal class's static occurs_syn or
	 * occurs_inh array at its slot index. Only the three compareTo entries go into occurs_inh,
	 * matching their slots being taken from the inh counters; all the others go into occurs_syn.
	 * An entry written into the other array would land at an index that array uses for a different
	 * attribute.
	 */
	private static void setupInheritedAttributes() {
		// With Def's counter starting at zero this is occurs_syn[0]; valueList below fills index
		// 1.
		silver.compiler.definition.env.NDef.occurs_syn[silver_compiler_definition_env_attrList__ON__silver_compiler_definition_env_Def] = "silver:compiler:definition:env:attrList";
		silver.compiler.definition.env.NOccursDclInfo.occurs_syn[silver_compiler_definition_env_attrOccurring__ON__silver_compiler_definition_env_OccursDclInfo] = "silver:compiler:definition:env:attrOccurring";
		silver.compiler.definition.env.NNamedSignatureElement.occurs_syn[silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement] = "silver:compiler:definition:env:elementName";
		silver.compiler.definition.env.NNamedSignatureElements.occurs_syn[silver_compiler_definition_env_elementNames__ON__silver_compiler_definition_env_NamedSignatureElements] = "silver:compiler:definition:env:elementNames";
		silver.compiler.definition.env.NNamedSignatureElement.occurs_syn[silver_compiler_definition_env_elementShortName__ON__silver_compiler_definition_env_NamedSignatureElement] = "silver:compiler:definition:env:elementShortName";
		silver.compiler.definition.env.NNamedSignatureElements.occurs_syn[silver_compiler_definition_env_elementShortNames__ON__silver_compiler_definition_env_NamedSignatureElements] = "silver:compiler:definition:env:elementShortNames";
		silver.compiler.definition.env.NNamedSignatureElements.occurs_syn[silver_compiler_definition_env_elementTypes__ON__silver_compiler_definition_env_NamedSignatureElements] = "silver:compiler:definition:env:elementTypes";
		silver.compiler.definition.env.NNamedSignatureElements.occurs_syn[silver_compiler_definition_env_elements__ON__silver_compiler_definition_env_NamedSignatureElements] = "silver:compiler:definition:env:elements";
		silver.compiler.definition.env.NAttributeDclInfo.occurs_syn[silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo] = "silver:compiler:definition:env:fullName";
		silver.compiler.definition.env.NNamedSignature.occurs_syn[silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature] = "silver:compiler:definition:env:fullName";
		silver.compiler.definition.env.NTypeDclInfo.occurs_syn[silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_TypeDclInfo] = "silver:compiler:definition:env:fullName";
		silver.compiler.definition.env.NValueDclInfo.occurs_syn[silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo] = "silver:compiler:definition:env:fullName";
		silver.compiler.definition.env.NNamedSignature.occurs_syn[silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature] = "silver:compiler:definition:env:inputElements";
		silver.compiler.definition.env.NNamedSignature.occurs_syn[silver_compiler_definition_env_inputNames__ON__silver_compiler_definition_env_NamedSignature] = "silver:compiler:definition:env:inputNames";
		silver.compiler.definition.env.NTypeDclInfo.occurs_syn[silver_compiler_definition_env_isClass__ON__silver_compiler_definition_env_TypeDclInfo] = "silver:compiler:definition:env:isClass";
		silver.compiler.definition.env.NTypeDclInfo.occurs_syn[silver_compiler_definition_env_isClosed__ON__silver_compiler_definition_env_TypeDclInfo] = "silver:compiler:definition:env:isClosed";
		silver.compiler.definition.env.NAttributeDclInfo.occurs_syn[silver_compiler_definition_env_isInherited__ON__silver_compiler_definition_env_AttributeDclInfo] = "silver:compiler:definition:env:isInherited";
		silver.compiler.definition.env.NAttributeDclInfo.occurs_syn[silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo] = "silver:compiler:definition:env:isSynthesized";
		silver.compiler.definition.env.NAttributeDclInfo.occurs_syn[silver_compiler_definition_env_isTranslation__ON__silver_compiler_definition_env_AttributeDclInfo] = "silver:compiler:definition:env:isTranslation";
		silver.compiler.definition.env.NTypeDclInfo.occurs_syn[silver_compiler_definition_env_isType__ON__silver_compiler_definition_env_TypeDclInfo] = "silver:compiler:definition:env:isType";
		silver.compiler.definition.env.NNamedSignature.occurs_syn[silver_compiler_definition_env_namedInputElements__ON__silver_compiler_definition_env_NamedSignature] = "silver:compiler:definition:env:namedInputElements";
		silver.compiler.definition.env.NValueDclInfo.occurs_syn[silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo] = "silver:compiler:definition:env:namedSignature";
		silver.compiler.definition.env.NNamedSignature.occurs_syn[silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature] = "silver:compiler:definition:env:outputElement";
		// These two writes go into the type grammar's NPolyType and NType tables, at indices taken
		// from that grammar's counters.
		silver.compiler.definition.type.NPolyType.occurs_syn[silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_PolyType] = "silver:compiler:definition:env:typeName";
		silver.compiler.definition.type.NType.occurs_syn[silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:env:typeName";
		silver.compiler.definition.env.NAttributeDclInfo.occurs_syn[silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo] = "silver:compiler:definition:env:typeScheme";
		silver.compiler.definition.env.NNamedSignature.occurs_syn[silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_NamedSignature] = "silver:compiler:definition:env:typeScheme";
		silver.compiler.definition.env.NValueDclInfo.occurs_syn[silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo] = "silver:compiler:definition:env:typeScheme";
		silver.compiler.definition.env.NDef.occurs_syn[silver_compiler_definition_env_valueList__ON__silver_compiler_definition_env_Def] = "silver:compiler:definition:env:valueList";
		// NContexts gets contexts at index 0 and freeVariables at index 1 when its counter starts
		// at zero.
		silver.compiler.definition.env.NContexts.occurs_syn[silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_Contexts] = "silver:compiler:definition:type:contexts";
		silver.compiler.definition.env.NNamedSignature.occurs_syn[silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_NamedSignature] = "silver:compiler:definition:type:contexts";
		silver.compiler.definition.env.NContexts.occurs_syn[silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_Contexts] = "silver:compiler:definition:type:freeVariables";
		silver.compiler.definition.env.NNamedSignature.occurs_syn[silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_NamedSignature] = "silver:compiler:definition:type:freeVariables";
		silver.compiler.definition.env.NNamedSignatureElement.occurs_syn[silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_NamedSignatureElement] = "silver:compiler:definition:type:freeVariables";
		silver.compiler.definition.env.NNamedSignatureElements.occurs_syn[silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_NamedSignatureElements] = "silver:compiler:definition:type:freeVariables";
		silver.compiler.definition.env.NNamedSignature.occurs_syn[silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignature] = "silver:compiler:definition:type:typerep";
		silver.compiler.definition.env.NNamedSignatureElement.occurs_syn[silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement] = "silver:compiler:definition:type:typerep";
		silver.compiler.definition.env.NAttributeDclInfo.occurs_syn[silver_core_compareKey__ON__silver_compiler_definition_env_AttributeDclInfo] = "silver:core:compareKey";
		// With the inh counters at zero, each compareTo sits at index 0 of its occurs_inh table,
		// the same number fullName has in occurs_syn. The two tables are separate arrays, so the
		// shared number does not collide.
		silver.compiler.definition.env.NAttributeDclInfo.occurs_inh[silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo] = "silver:core:compareTo";
		silver.compiler.definition.env.NTypeDclInfo.occurs_inh[silver_core_compareTo__ON__silver_compiler_definition_env_TypeDclInfo] = "silver:core:compareTo";
		silver.compiler.definition.env.NValueDclInfo.occurs_inh[silver_core_compareTo__ON__silver_compiler_definition_env_ValueDclInfo] = "silver:core:compareTo";
		silver.compiler.definition.env.NAttributeDclInfo.occurs_syn[silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo] = "silver:core:isEqual";
		silver.compiler.definition.env.NTypeDclInfo.occurs_syn[silver_core_isEqual__ON__silver_compiler_definition_env_TypeDclInfo] = "silver:core:isEqual";
		silver.compiler.definition.env.NValueDclInfo.occurs_syn[silver_core_isEqual__ON__silver_compiler_definition_env_ValueDclInfo] = "silver:core:isEqual";
	}

	/**
	 * Registers the grammar's 14 nonterminals with RTTIManager through each class's
	 * nonterminalton, then its 21 productions through each prodleton. For the first six
	 * productions the equations are installed before registration, and for the remaining fifteen
	 * registration comes first.
	 */
	private static void initProductionAttributeDefinitions() {
		// Each nonterminal is registered exactly once, in alphabetical order.
		RTTIManager.registerNonterminal(NAttributeDclInfo.nonterminalton);
		RTTIManager.registerNonterminal(NContexts.nonterminalton);
		RTTIManager.registerNonterminal(NDef.nonterminalton);
		RTTIManager.registerNonterminal(NDefs.nonterminalton);
		RTTIManager.registerNonterminal(NEnv.nonterminalton);
		RTTIManager.registerNonterminal(NEnvItem.nonterminalton);
		RTTIManager.registerNonterminal(NInstDclInfo.nonterminalton);
		RTTIManager.registerNonterminal(NNamedSignature.nonterminalton);
		RTTIManager.registerNonterminal(NNamedSignatureElement.nonterminalton);
		RTTIManager.registerNonterminal(NNamedSignatureElements.nonterminalton);
		RTTIManager.registerNonterminal(NOccursDclInfo.nonterminalton);
		RTTIManager.registerNonterminal(NProductionAttrDclInfo.nonterminalton);
		RTTIManager.registerNonterminal(NTypeDclInfo.nonterminalton);
		RTTIManager.registerNonterminal(NValueDclInfo.nonterminalton);
		// Equations first, then registration; the next five productions follow the same pattern.
		PattrDef.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PattrDef.prodleton);
		PconsNamedSignatureElement.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PconsNamedSignatureElement.prodleton);
		PnilContext.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnilContext.prodleton);
		PnilNamedSignatureElement.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnilNamedSignatureElement.prodleton);
		PtermIdDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PtermIdDcl.prodleton);
		PvalueDef.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PvalueDef.prodleton);
		// From here to the end the order is reversed: each production is registered, then its
		// equations are installed.
		RTTIManager.registerProduction(PbogusNamedSignatureElement.prodleton);
		PbogusNamedSignatureElement.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PemptyEnv.prodleton);
		PemptyEnv.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PinhSubsetInstConstraintDcl.prodleton);
		PinhSubsetInstConstraintDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PinstConstraintDcl.prodleton);
		PinstConstraintDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PlexTyVarDcl.prodleton);
		PlexTyVarDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PlhsDcl.prodleton);
		PlhsDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnamedSignature.prodleton);
		PnamedSignature.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnewScopeEnv.prodleton);
		PnewScopeEnv.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PoccursInstConstraintDcl.prodleton);
		PoccursInstConstraintDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PonlyRenamedEnvItem.prodleton);
		PonlyRenamedEnvItem.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PprodDcl.prodleton);
		PprodDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PtermDcl.prodleton);
		PtermDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PtypeDef.prodleton);
		PtypeDef.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PtypeValueDef.prodleton);
		PtypeValueDef.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PtypeableInstConstraintDcl.prodleton);
		PtypeableInstConstraintDcl.initProductionAttributeDefinitions();
	}

	// Slot counters. They have no initializer, so a slot claimed by another grammar's Init
	// while this class is still being set up is never reset.
	public static int count_inh__ON__AttributeDclInfo;
	/**
	 * Inherited-attribute counters, one per nonterminal of this grammar. The shown code advances
	 * only the AttributeDclInfo, TypeDclInfo and ValueDclInfo counters, once each for compareTo.
	 */
	public static int count_inh__ON__Contexts;
	public static int count_inh__ON__Def;
	public static int count_inh__ON__Defs;
	public static int count_inh__ON__Env;
	public static int count_inh__ON__EnvItem;
	public static int count_inh__ON__InstDclInfo;
	public static int count_inh__ON__NamedSignature;
	public static int count_inh__ON__NamedSignatureElement;
	public static int count_inh__ON__NamedSignatureElements;
	public static int count_inh__ON__OccursDclInfo;
	public static int count_inh__ON__ProductionAttrDclInfo;
	public static int count_inh__ON__TypeDclInfo;
	public static int count_inh__ON__ValueDclInfo;
	/**
	 * Local-attribute counters, one per named production or function. No statement in this class
	 * increments them, so they stay at zero unless other code advances them.
	 */
	public static int count_local__ON__silver_compiler_definition_env_aliasedLhsDef;
	public static int count_local__ON__silver_compiler_definition_env_annotationsForNonterminal;
	public static int count_local__ON__silver_compiler_definition_env_aspectLexTyVarDef;
	public static int count_local__ON__silver_compiler_definition_env_attrDef;
	public static int count_local__ON__silver_compiler_definition_env_bogusNamedSignature;
	public static int count_local__ON__silver_compiler_definition_env_consNamedSignatureElement;
	public static int count_local__ON__silver_compiler_definition_env_defaultEnvItem;
	public static int count_local__ON__silver_compiler_definition_env_emptyEnv;
	public static int count_local__ON__silver_compiler_definition_env_getAttrDcl;
	public static int count_local__ON__silver_compiler_definition_env_getAttrOccursOn;
	public static int count_local__ON__silver_compiler_definition_env_getInhAndInhOnTransAttrsOn;
	public static int count_local__ON__silver_compiler_definition_env_getInhAttrsOn;
	public static int count_local__ON__silver_compiler_definition_env_getMaxRefSet;
	public static int count_local__ON__silver_compiler_definition_env_getMinRefSet;
	public static int count_local__ON__silver_compiler_definition_env_getOccursDcl;
	public static int count_local__ON__silver_compiler_definition_env_getValueDcl;
	public static int count_local__ON__silver_compiler_definition_env_inhSubsetInstConstraintDcl;
	public static int count_local__ON__silver_compiler_definition_env_instConstraintDcl;
	public static int count_local__ON__silver_compiler_definition_env_isDecorable;
	public static int count_local__ON__silver_compiler_definition_env_lhsDcl;
	public static int count_local__ON__silver_compiler_definition_env_newScopeEnv;
	public static int count_local__ON__silver_compiler_definition_env_nilContext;
	public static int count_local__ON__silver_compiler_definition_env_nilNamedSignatureElement;
	public static int count_local__ON__silver_compiler_definition_env_occursInstConstraintDcl;
	public static int count_local__ON__silver_compiler_definition_env_onlyRenamedEnvItem;
	public static int count_local__ON__silver_compiler_definition_env_prodDcl;
	public static int count_local__ON__silver_compiler_definition_env_searchEnvTree;
	public static int count_local__ON__silver_compiler_definition_env_termDcl;
	public static int count_local__ON__silver_compiler_definition_env_termDef;
	public static int count_local__ON__silver_compiler_definition_env_termIdDcl;
	public static int count_local__ON__silver_compiler_definition_env_toEnv;
	public static int count_local__ON__silver_compiler_definition_env_typeValueDef;
	public static int count_local__ON__silver_compiler_definition_env_typeableInstConstraintDcl;
	public static int count_local__ON__silver_compiler_definition_env_valueDef;
	/**
	 * Synthesized-attribute counters. After class initialization each holds its starting value
	 * plus the slots claimed below. Starting from zero, NamedSignature ends at 9 (slots 0 to 8),
	 * AttributeDclInfo at 7 and TypeDclInfo at 5.
	 */
	public static int count_syn__ON__AttributeDclInfo;
	public static int count_syn__ON__Contexts;
	public static int count_syn__ON__Def;
	public static int count_syn__ON__Defs;
	public static int count_syn__ON__Env;
	public static int count_syn__ON__EnvItem;
	public static int count_syn__ON__InstDclInfo;
	public static int count_syn__ON__NamedSignature;
	public static int count_syn__ON__NamedSignatureElement;
	/**
	 * Starting from zero this ends at 5: elementNames 0, elementShortNames 1, elementTypes 2,
	 * elements 3 and freeVariables 4.
	 */
	public static int count_syn__ON__NamedSignatureElements;
	public static int count_syn__ON__OccursDclInfo;
	public static int count_syn__ON__ProductionAttrDclInfo;
	public static int count_syn__ON__TypeDclInfo;
	public static int count_syn__ON__ValueDclInfo;
	/**
	 * More local counters. Their place in the list has no effect, since none has an initializer.
	 */
	public static int count_local__ON__silver_compiler_definition_env_bogusNamedSignatureElement;
	public static int count_local__ON__silver_compiler_definition_env_getMaxInhSetMembers;
	public static int count_local__ON__silver_compiler_definition_env_getMinInhSetMembers;
	public static int count_local__ON__silver_compiler_definition_env_lexTyVarDcl;
	public static int count_local__ON__silver_compiler_definition_env_namedSignature;
	public static int count_local__ON__silver_compiler_definition_env_typeDef;

	/**
	 * Each constant is fixed once, at class initialization, to the counter's value before the
	 * increment, in textual order. With count_syn__ON__Def at zero, attrList gets 0, valueList
	 * further down gets 1, and the counter ends at 2. Moving these lines renumbers the slots;
	 * setupInheritedAttributes and postInit follow the change only because they use the constants
	 * and not literal numbers.
	 */
	public static final int silver_compiler_definition_env_attrList__ON__silver_compiler_definition_env_Def = count_syn__ON__Def++;
	public static final int silver_compiler_definition_env_attrOccurring__ON__silver_compiler_definition_env_OccursDclInfo = count_syn__ON__OccursDclInfo++;
	/**
	 * NamedSignatureElement slots, counting from zero: elementName 0 and elementShortName 1 here,
	 * then freeVariables 2 and typerep 3 further down.
	 */
	public static final int silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement = count_syn__ON__NamedSignatureElement++;
	/**
	 * NamedSignatureElements takes its first slot here; elementShortNames, elementTypes and
	 * elements follow directly, and freeVariables comes later.
	 */
	public static final int silver_compiler_definition_env_elementNames__ON__silver_compiler_definition_env_NamedSignatureElements = count_syn__ON__NamedSignatureElements++;
	public static final int silver_compiler_definition_env_elementShortName__ON__silver_compiler_definition_env_NamedSignatureElement = count_syn__ON__NamedSignatureElement++;
	public static final int silver_compiler_definition_env_elementShortNames__ON__silver_compiler_definition_env_NamedSignatureElements = count_syn__ON__NamedSignatureElements++;
	public static final int silver_compiler_definition_env_elementTypes__ON__silver_compiler_definition_env_NamedSignatureElements = count_syn__ON__NamedSignatureElements++;
	public static final int silver_compiler_definition_env_elements__ON__silver_compiler_definition_env_NamedSignatureElements = count_syn__ON__NamedSignatureElements++;
	/**
	 * AttributeDclInfo synthesized slots, counting from zero: fullName 0, isInherited 1,
	 * isSynthesized 2, isTranslation 3, typeScheme 4, compareKey 5 and isEqual 6.
	 */
	public static final int silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo = count_syn__ON__AttributeDclInfo++;
	/**
	 * NamedSignature's first slot. Starting from zero, the rest are inputElements 1, inputNames 2,
	 * namedInputElements 3, outputElement 4, typeScheme 5, contexts 6, freeVariables 7 and typerep
	 * 8.
	 */
	public static final int silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature = count_syn__ON__NamedSignature++;
	/**
	 * TypeDclInfo slots from zero: fullName 0, isClass 1, isClosed 2, isType 3 and isEqual 4.
	 */
	public static final int silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_TypeDclInfo = count_syn__ON__TypeDclInfo++;
	/**
	 * ValueDclInfo slots from zero: fullName 0, namedSignature 1, typeScheme 2 and isEqual 3.
	 */
	public static final int silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo = count_syn__ON__ValueDclInfo++;
	public static final int silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature = count_syn__ON__NamedSignature++;
	public static final int silver_compiler_definition_env_inputNames__ON__silver_compiler_definition_env_NamedSignature = count_syn__ON__NamedSignature++;
	public static final int silver_compiler_definition_env_isClass__ON__silver_compiler_definition_env_TypeDclInfo = count_syn__ON__TypeDclInfo++;
	public static final int silver_compiler_definition_env_isClosed__ON__silver_compiler_definition_env_TypeDclInfo = count_syn__ON__TypeDclInfo++;
	public static final int silver_compiler_definition_env_isInherited__ON__silver_compiler_definition_env_AttributeDclInfo = count_syn__ON__AttributeDclInfo++;
	public static final int silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo = count_syn__ON__AttributeDclInfo++;
	public static final int silver_compiler_definition_env_isTranslation__ON__silver_compiler_definition_env_AttributeDclInfo = count_syn__ON__AttributeDclInfo++;
	public static final int silver_compiler_definition_env_isType__ON__silver_compiler_definition_env_TypeDclInfo = count_syn__ON__TypeDclInfo++;
	public static final int silver_compiler_definition_env_namedInputElements__ON__silver_compiler_definition_env_NamedSignature = count_syn__ON__NamedSignature++;
	public static final int silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo = count_syn__ON__ValueDclInfo++;
	public static final int silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature = count_syn__ON__NamedSignature++;
	/**
	 * This advances a counter owned by the type grammar's Init, so reading it starts that class's
	 * initialization if it has not run yet. The slot is numbered after every PolyType slot already
	 * claimed by that grammar or by any earlier reader.
	 */
	public static final int silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_PolyType = silver.compiler.definition.type.Init.count_syn__ON__PolyType++;
	/**
	 * Like the PolyType slot, its number depends on which classes have already advanced the Type
	 * counter, so it is known only at run time and should be used only through this constant.
	 */
	public static final int silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type = silver.compiler.definition.type.Init.count_syn__ON__Type++;
	/**
	 * typeScheme takes the next free slot on each of three nonterminals, so its three constants
	 * need not be equal.
	 */
	public static final int silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo = count_syn__ON__AttributeDclInfo++;
	public static final int silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_NamedSignature = count_syn__ON__NamedSignature++;
	public static final int silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo = count_syn__ON__ValueDclInfo++;
	public static final int silver_compiler_definition_env_valueList__ON__silver_compiler_definition_env_Def = count_syn__ON__Def++;
	/**
	 * contexts is named after the type grammar, but Contexts belongs to this grammar, so the slot
	 * comes from the local counter: contexts 0 and then freeVariables 1 when starting from zero.
	 */
	public static final int silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_Contexts = count_syn__ON__Contexts++;
	public static final int silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_NamedSignature = count_syn__ON__NamedSignature++;
	public static final int silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_Contexts = count_syn__ON__Contexts++;
	public static final int silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_NamedSignature = count_syn__ON__NamedSignature++;
	/**
	 * freeVariables is the third NamedSignatureElement slot, after elementName and
	 * elementShortName.
	 */
	public static final int silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_NamedSignatureElement = count_syn__ON__NamedSignatureElement++;
	public static final int silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_NamedSignatureElements = count_syn__ON__NamedSignatureElements++;
	public static final int silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignature = count_syn__ON__NamedSignature++;
	public static final int silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement = count_syn__ON__NamedSignatureElement++;
	/**
	 * compareKey takes AttributeDclInfo's sixth synthesized slot, index 5 when starting from zero.
	 */
	public static final int silver_core_compareKey__ON__silver_compiler_definition_env_AttributeDclInfo = count_syn__ON__AttributeDclInfo++;
	/**
	 * These are the only inherited slots claimed in this class. Each is the first on its
	 * nonterminal, so with a zero start all three compareTo constants are 0, independent of the
	 * synthesized numbering.
	 */
	public static final int silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo = count_inh__ON__AttributeDclInfo++;
	public static final int silver_core_compareTo__ON__silver_compiler_definition_env_TypeDclInfo = count_inh__ON__TypeDclInfo++;
	public static final int silver_core_compareTo__ON__silver_compiler_definition_env_ValueDclInfo = count_inh__ON__ValueDclInfo++;
	/**
	 * isEqual is the last AttributeDclInfo slot; from zero it gets 6 and leaves the counter at 7.
	 */
	public static final int silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo = count_syn__ON__AttributeDclInfo++;
	public static final int silver_core_isEqual__ON__silver_compiler_definition_env_TypeDclInfo = count_syn__ON__TypeDclInfo++;
	/**
	 * This is the last slot assignment; from zero it gives ValueDclInfo isEqual index 3 and leaves
	 * that counter at 4.
	 */
	public static final int silver_core_isEqual__ON__silver_compiler_definition_env_ValueDclInfo = count_syn__ON__ValueDclInfo++;

	/**
	 * Package-visible root context that holds the TopNode singleton. It is assigned after all the
	 * slot constants, since static initializers run in textual order.
	 */
	static final DecoratedNode context = TopNode.singleton;
}
