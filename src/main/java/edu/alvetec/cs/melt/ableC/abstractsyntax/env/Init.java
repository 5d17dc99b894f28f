/*
 * Builds this grammar's attribute slot tables and registers its nonterminals, productions and
 * attribute occurrences with the runtime. Slot indexes are fixed while the class itself
 * initializes, each index field taking the next value of its nonterminal's counter.
 * setupInheritedAttributes writes each attribute name into its nonterminal's occurs_syn table at
 * that index, and postInit registers the same nonterminal, attribute and index triples with
 * RTTIManager. initProductionAttributeDefinitions registers the nonterminal and production
 * singletons and installs default equations. Within init, names are written before the used
 * grammars' init runs and definitions after it.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.env;

import common.Lazy;
import common.RTTIManager;
import common.DecoratedNode;
import common.TopNode;

/**
 * Start-up of the grammar edu:umn:cs:melt:ableC:abstractsyntax:env, in three phases that each run once: initAllStatics claims the
 * attribute slots, init names them and installs the equations, postInit registers the
 * occurrences. Each phase first runs the same phase of the grammars this one uses.
 */
public class Init {
	/**
	 * One flag per phase; each is raised before that phase calls into other grammars, so a call
	 * that comes back round through a used grammar returns at once instead of recursing.
	 */
	private static boolean preInit = false;
	/**
	 * Raised before setupInheritedAttributes, so any later call to init returns at once.
	 */
	private static boolean init = false;
	private static boolean postInit = false;

	/**
	 * Calling this static method first forces Init's class initialization, which is when every
	 * slot index field below takes its counter value; the body itself only passes the call on to
	 * the used grammars.
	 */
	public static void initAllStatics() {
		if (preInit)
			return;
		// Raised before the calls below, not after, so re-entry during them is a no-op.
		preInit = true;
		// Host, then core, then treemap; init and postInit call the used grammars in the same
		// order.
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.initAllStatics();
		silver.core.Init.initAllStatics();
		silver.util.treemap.Init.initAllStatics();
	}

	/**
	 * Uses the slot indexes as positions in the nonterminal classes' occurs_syn and
	 * defaultSynthesizedAttributes tables; those indexes are fixed once this class has
	 * initialized, which a call to init itself triggers.
	 */
	public static void init() {
		if (init)
			return;
		init = true;
		// This grammar's slots are named before host, core and treemap run their own init.
		setupInheritedAttributes();
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.init();
		silver.core.Init.init();
		silver.util.treemap.Init.init();
		// Runs last, after every used grammar's init has returned.
		initProductionAttributeDefinitions();
	}

	/**
	 * The used grammars' occurrences are registered before this grammar's, since their postInit
	 * runs first.
	 */
	public static void postInit() {
		if (postInit)
			return;
		// Raised before any registration, so a second call cannot register the same occurrence
		// twice.
		postInit = true;
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.postInit();
		silver.core.Init.postInit();
		silver.util.treemap.Init.postInit();
		// Each call gives the runtime a nonterminal name, an attribute name and this grammar's
		// slot index for that pair; the 26 calls cover exactly the 26 slots claimed below and the
		// same pairs setupInheritedAttributes names.
		RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:abstractsyntax:env:Def", "edu:umn:cs:melt:ableC:abstractsyntax:env:deferredDeclContribs", edu_alvetec_cs_melt_ableC_abstractsyntax_env_deferredDeclContribs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Def);
		RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:abstractsyntax:env:Env", "edu:umn:cs:melt:ableC:abstractsyntax:env:deferredDecls", edu_alvetec_cs_melt_ableC_abstractsyntax_env_deferredDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Env);
		RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:abstractsyntax:env:ValueItem", "edu:umn:cs:melt:ableC:abstractsyntax:env:directRefHandler", edu_alvetec_cs_melt_ableC_abstractsyntax_env_directRefHandler__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_ValueItem);
		RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:abstractsyntax:env:Def", "edu:umn:cs:melt:ableC:abstractsyntax:env:functionScopeDefs", edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionScopeDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Def);
		RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:abstractsyntax:env:Defs", "edu:umn:cs:melt:ableC:abstractsyntax:env:functionScopeDefs", edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionScopeDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Defs);
		RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:abstractsyntax:env:Defs", "edu:umn:cs:melt:ableC:abstractsyntax:env:globalDefs", edu_alvetec_cs_melt_ableC_abstractsyntax_env_globalDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Defs);
		RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:abstractsyntax:env:ValueItem", "edu:umn:cs:melt:ableC:abstractsyntax:env:isItemType", edu_alvetec_cs_melt_ableC_abstractsyntax_env_isItemType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_ValueItem);
		RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:abstractsyntax:env:ValueItem", "edu:umn:cs:melt:ableC:abstractsyntax:env:isItemValue", edu_alvetec_cs_melt_ableC_abstractsyntax_env_isItemValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_ValueItem);
		RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:abstractsyntax:env:Env", "edu:umn:cs:melt:ableC:abstractsyntax:env:misc", edu_alvetec_cs_melt_ableC_abstractsyntax_env_misc__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Env);
		RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:abstractsyntax:env:Def", "edu:umn:cs:melt:ableC:abstractsyntax:env:refIdContribs", edu_alvetec_cs_melt_ableC_abstractsyntax_env_refIdContribs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Def);
		RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:abstractsyntax:env:Env", "edu:umn:cs:melt:ableC:abstractsyntax:env:refIds", edu_alvetec_cs_melt_ableC_abstractsyntax_env_refIds__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Env);
		RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:abstractsyntax:env:ValueItem", "edu:umn:cs:melt:ableC:abstractsyntax:env:sourceLocation", edu_alvetec_cs_melt_ableC_abstractsyntax_env_sourceLocation__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_ValueItem);
		RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:abstractsyntax:env:RefIdItem", "edu:umn:cs:melt:ableC:abstractsyntax:env:tagEnv", edu_alvetec_cs_melt_ableC_abstractsyntax_env_tagEnv__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_RefIdItem);
		RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:abstractsyntax:env:Env", "edu:umn:cs:melt:ableC:abstractsyntax:env:tags", edu_alvetec_cs_melt_ableC_abstractsyntax_env_tags__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Env);
		RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:abstractsyntax:env:Def", "edu:umn:cs:melt:ableC:abstractsyntax:env:valueContribs", edu_alvetec_cs_melt_ableC_abstractsyntax_env_valueContribs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Def);
		RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:abstractsyntax:env:Defs", "edu:umn:cs:melt:ableC:abstractsyntax:env:valueContribs", edu_alvetec_cs_melt_ableC_abstractsyntax_env_valueContribs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Defs);
		RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:abstractsyntax:env:Env", "edu:umn:cs:melt:ableC:abstractsyntax:env:values", edu_alvetec_cs_melt_ableC_abstractsyntax_env_values__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Env);
		// The attribute name comes from the host grammar, but the slot comes from this grammar's
		// RefIdItem counter because the occurrence is on a nonterminal of this grammar.
		RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:abstractsyntax:env:RefIdItem", "edu:umn:cs:melt:ableC:abstractsyntax:host:fieldNames", edu_alvetec_cs_melt_ableC_abstractsyntax_host_fieldNames__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_RefIdItem);
		RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:abstractsyntax:env:RefIdItem", "edu:umn:cs:melt:ableC:abstractsyntax:host:hasConstField", edu_alvetec_cs_melt_ableC_abstractsyntax_host_hasConstField__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_RefIdItem);
		// Host attributes on ValueItem; counting from 0, integerConstantValue is slot 4 and
		// typerep slot 5.
		RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:abstractsyntax:env:ValueItem", "edu:umn:cs:melt:ableC:abstractsyntax:host:integerConstantValue", edu_alvetec_cs_melt_ableC_abstractsyntax_host_integerConstantValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_ValueItem);
		RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:abstractsyntax:env:ValueItem", "edu:umn:cs:melt:ableC:abstractsyntax:host:typerep", edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_ValueItem);
		// One attribute on two nonterminals takes two unrelated slots, one from each nonterminal's
		// counter.
		RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:abstractsyntax:env:RefIdItem", "silver:langutil:pp", silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_RefIdItem);
		RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:abstractsyntax:env:ValueItem", "silver:langutil:pp", silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_ValueItem);
		// These last three pairs use the three indexes claimed at the end of the index list.
		RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:abstractsyntax:env:Defs", "edu:umn:cs:melt:ableC:abstractsyntax:env:refIdContribs", edu_alvetec_cs_melt_ableC_abstractsyntax_env_refIdContribs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Defs);
		RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:abstractsyntax:env:Defs", "edu:umn:cs:melt:ableC:abstractsyntax:env:deferredDeclContribs", edu_alvetec_cs_melt_ableC_abstractsyntax_env_deferredDeclContribs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Defs);
		RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:abstractsyntax:env:Def", "edu:umn:cs:melt:ableC:abstractsyntax:env:globalDefs", edu_alvetec_cs_melt_ableC_abstractsyntax_env_globalDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Def);
	}

	/**
	 * Despite the name, every write goes to an occurs_syn table: each stores an attribute's full
	 * name at the slot index claimed for it, giving a map from slot index to name per nonterminal.
	 */
	private static void setupInheritedAttributes() {
		// The index here is the same value postInit passes to registerOccurs, so the stored name
		// and the registration refer to one slot.
		edu.alvetec.cs.melt.ableC.abstractsyntax.env.NDef.occurs_syn[edu_alvetec_cs_melt_ableC_abstractsyntax_env_globalDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Def] = "edu:umn:cs:melt:ableC:abstractsyntax:env:globalDefs";
		edu.alvetec.cs.melt.ableC.abstractsyntax.env.NDefs.occurs_syn[edu_alvetec_cs_melt_ableC_abstractsyntax_env_deferredDeclContribs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Defs] = "edu:umn:cs:melt:ableC:abstractsyntax:env:deferredDeclContribs";
		edu.alvetec.cs.melt.ableC.abstractsyntax.env.NDefs.occurs_syn[edu_alvetec_cs_melt_ableC_abstractsyntax_env_refIdContribs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Defs] = "edu:umn:cs:melt:ableC:abstractsyntax:env:refIdContribs";
		edu.alvetec.cs.melt.ableC.abstractsyntax.env.NDef.occurs_syn[edu_alvetec_cs_melt_ableC_abstractsyntax_env_deferredDeclContribs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Def] = "edu:umn:cs:melt:ableC:abstractsyntax:env:deferredDeclContribs";
		edu.alvetec.cs.melt.ableC.abstractsyntax.env.NEnv.occurs_syn[edu_alvetec_cs_melt_ableC_abstractsyntax_env_deferredDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Env] = "edu:umn:cs:melt:ableC:abstractsyntax:env:deferredDecls";
		edu.alvetec.cs.melt.ableC.abstractsyntax.env.NValueItem.occurs_syn[edu_alvetec_cs_melt_ableC_abstractsyntax_env_directRefHandler__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_ValueItem] = "edu:umn:cs:melt:ableC:abstractsyntax:env:directRefHandler";
		edu.alvetec.cs.melt.ableC.abstractsyntax.env.NDef.occurs_syn[edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionScopeDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Def] = "edu:umn:cs:melt:ableC:abstractsyntax:env:functionScopeDefs";
		edu.alvetec.cs.melt.ableC.abstractsyntax.env.NDefs.occurs_syn[edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionScopeDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Defs] = "edu:umn:cs:melt:ableC:abstractsyntax:env:functionScopeDefs";
		edu.alvetec.cs.melt.ableC.abstractsyntax.env.NDefs.occurs_syn[edu_alvetec_cs_melt_ableC_abstractsyntax_env_globalDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Defs] = "edu:umn:cs:melt:ableC:abstractsyntax:env:globalDefs";
		edu.alvetec.cs.melt.ableC.abstractsyntax.env.NValueItem.occurs_syn[edu_alvetec_cs_melt_ableC_abstractsyntax_env_isItemType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_ValueItem] = "edu:umn:cs:melt:ableC:abstractsyntax:env:isItemType";
		edu.alvetec.cs.melt.ableC.abstractsyntax.env.NValueItem.occurs_syn[edu_alvetec_cs_melt_ableC_abstractsyntax_env_isItemValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_ValueItem] = "edu:umn:cs:melt:ableC:abstractsyntax:env:isItemValue";
		edu.alvetec.cs.melt.ableC.abstractsyntax.env.NEnv.occurs_syn[edu_alvetec_cs_melt_ableC_abstractsyntax_env_misc__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Env] = "edu:umn:cs:melt:ableC:abstractsyntax:env:misc";
		edu.alvetec.cs.melt.ableC.abstractsyntax.env.NDef.occurs_syn[edu_alvetec_cs_melt_ableC_abstractsyntax_env_refIdContribs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Def] = "edu:umn:cs:melt:ableC:abstractsyntax:env:refIdContribs";
		edu.alvetec.cs.melt.ableC.abstractsyntax.env.NEnv.occurs_syn[edu_alvetec_cs_melt_ableC_abstractsyntax_env_refIds__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Env] = "edu:umn:cs:melt:ableC:abstractsyntax:env:refIds";
		edu.alvetec.cs.melt.ableC.abstractsyntax.env.NValueItem.occurs_syn[edu_alvetec_cs_melt_ableC_abstractsyntax_env_sourceLocation__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_ValueItem] = "edu:umn:cs:melt:ableC:abstractsyntax:env:sourceLocation";
		edu.alvetec.cs.melt.ableC.abstractsyntax.env.NRefIdItem.occurs_syn[edu_alvetec_cs_melt_ableC_abstractsyntax_env_tagEnv__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_RefIdItem] = "edu:umn:cs:melt:ableC:abstractsyntax:env:tagEnv";
		edu.alvetec.cs.melt.ableC.abstractsyntax.env.NEnv.occurs_syn[edu_alvetec_cs_melt_ableC_abstractsyntax_env_tags__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Env] = "edu:umn:cs:melt:ableC:abstractsyntax:env:tags";
		edu.alvetec.cs.melt.ableC.abstractsyntax.env.NDef.occurs_syn[edu_alvetec_cs_melt_ableC_abstractsyntax_env_valueContribs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Def] = "edu:umn:cs:melt:ableC:abstractsyntax:env:valueContribs";
		edu.alvetec.cs.melt.ableC.abstractsyntax.env.NDefs.occurs_syn[edu_alvetec_cs_melt_ableC_abstractsyntax_env_valueContribs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Defs] = "edu:umn:cs:melt:ableC:abstractsyntax:env:valueContribs";
		edu.alvetec.cs.melt.ableC.abstractsyntax.env.NEnv.occurs_syn[edu_alvetec_cs_melt_ableC_abstractsyntax_env_values__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Env] = "edu:umn:cs:melt:ableC:abstractsyntax:env:values";
		edu.alvetec.cs.melt.ableC.abstractsyntax.env.NRefIdItem.occurs_syn[edu_alvetec_cs_melt_ableC_abstractsyntax_host_fieldNames__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_RefIdItem] = "edu:umn:cs:melt:ableC:abstractsyntax:host:fieldNames";
		edu.alvetec.cs.melt.ableC.abstractsyntax.env.NRefIdItem.occurs_syn[edu_alvetec_cs_melt_ableC_abstractsyntax_host_hasConstField__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_RefIdItem] = "edu:umn:cs:melt:ableC:abstractsyntax:host:hasConstField";
		edu.alvetec.cs.melt.ableC.abstractsyntax.env.NValueItem.occurs_syn[edu_alvetec_cs_melt_ableC_abstractsyntax_host_integerConstantValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_ValueItem] = "edu:umn:cs:melt:ableC:abstractsyntax:host:integerConstantValue";
		edu.alvetec.cs.melt.ableC.abstractsyntax.env.NValueItem.occurs_syn[edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_ValueItem] = "edu:umn:cs:melt:ableC:abstractsyntax:host:typerep";
		// The same name goes into two tables, at two separately claimed indexes.
		edu.alvetec.cs.melt.ableC.abstractsyntax.env.NRefIdItem.occurs_syn[silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_RefIdItem] = "silver:langutil:pp";
		edu.alvetec.cs.melt.ableC.abstractsyntax.env.NValueItem.occurs_syn[silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_ValueItem] = "silver:langutil:pp";
	}

	/**
	 * Registers the seven nonterminal singletons, then for each of the 25 productions runs its
	 * static definitions setup and registers its prodleton, and finally installs the Def defaults.
	 */
	private static void initProductionAttributeDefinitions() {
		// All nonterminals are registered before any production.
		RTTIManager.registerNonterminal(NDef.nonterminalton);
		RTTIManager.registerNonterminal(NDefs.nonterminalton);
		RTTIManager.registerNonterminal(NEnv.nonterminalton);
		RTTIManager.registerNonterminal(NMiscItem.nonterminalton);
		RTTIManager.registerNonterminal(NRefIdItem.nonterminalton);
		RTTIManager.registerNonterminal(NTagItem.nonterminalton);
		RTTIManager.registerNonterminal(NValueItem.nonterminalton);
		// Each production's definitions are set up immediately before its prodleton is registered.
		PautoValueItem.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PautoValueItem.prodleton);
		PbuiltinValueItem.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PbuiltinValueItem.prodleton);
		PdeclaratorValueItem.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PdeclaratorValueItem.prodleton);
		PdeferredDeclDef.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PdeferredDeclDef.prodleton);
		PemptyMiscItem.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PemptyMiscItem.prodleton);
		PenumTagItem.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PenumTagItem.prodleton);
		PenumValueItem.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PenumValueItem.prodleton);
		PerrorTagItem.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PerrorTagItem.prodleton);
		PfieldValueItem.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PfieldValueItem.prodleton);
		PfunctionDefsDef.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PfunctionDefsDef.prodleton);
		PfunctionEnv_i.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PfunctionEnv_i.prodleton);
		PnonGlobalEnv_i.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnonGlobalEnv_i.prodleton);
		PpreDeclValueItem.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PpreDeclValueItem.prodleton);
		PrefIdDef.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PrefIdDef.prodleton);
		PstructRefIdItem.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PstructRefIdItem.prodleton);
		PunionRefIdItem.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PunionRefIdItem.prodleton);
		PaddEnv_i.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PaddEnv_i.prodleton);
		PconsDefs.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PconsDefs.prodleton);
		PcurrentFunctionItem.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PcurrentFunctionItem.prodleton);
		PemptyEnv_i.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PemptyEnv_i.prodleton);
		PglobalDefsDef.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PglobalDefsDef.prodleton);
		PglobalEnv_i.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PglobalEnv_i.prodleton);
		PnilDefs.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnilDefs.prodleton);
		PopenScopeEnv_i.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PopenScopeEnv_i.prodleton);
		PvalueDef.initProductionAttributeDefinitions();
		// PvalueDef is the last production registered, so the Def defaults below go in only after
		// every production's own setup has run.
		RTTIManager.registerProduction(PvalueDef.prodleton);
		// A definition contributes nothing to the lists its production does not name.
		NDef.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_env_valueContribs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Def] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				// ConsCell.nil is a single static value, so every Def without its own equation for
				// this attribute yields the same empty list object.
				return common.ConsCell.nil;
			}
		};
		// Same empty-list default, for refIdContribs on Def.
		NDef.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_env_refIdContribs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Def] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				return common.ConsCell.nil;
			}
		};
		NDef.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_env_deferredDeclContribs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Def] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				return common.ConsCell.nil;
			}
		};
		NDef.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionScopeDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Def] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				return common.ConsCell.nil;
			}
		};
		// globalDefs on Def, whose slot is the last Def index claimed, gets the same default.
		NDef.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_env_globalDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Def] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				return common.ConsCell.nil;
			}
		};
	}

	// Slot counters. They have no initializer, so a slot claimed by another grammar's Init
	// while this class is still being set up is never reset.
	public static int count_inh__ON__Def;
	/**
	 * Inherited-attribute counters, one per nonterminal of this grammar, starting from the default
	 * 0.
	 */
	public static int count_inh__ON__Defs;
	public static int count_inh__ON__Env;
	public static int count_inh__ON__MiscItem;
	public static int count_inh__ON__RefIdItem;
	public static int count_inh__ON__TagItem;
	public static int count_inh__ON__ValueItem;
	/**
	 * Per-production local-attribute counters; a production class reads its counter once to size
	 * its local tables, as PmkIntConst does with the construction grammar's counter.
	 */
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_addEnv;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_addFunctionScope;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_addGlobalScope;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_autoValueItem;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_builtinValueItem;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_consDefs;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_currentFunctionItem;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_declaratorValueItem;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_deferredDeclDef;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_emptyEnv;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_emptyEnv_i;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_emptyMiscItem;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_emptyScope;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_enumTagItem;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_enumValueItem;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_errorTagItem;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_fieldValueItem;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefsDef;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionEnv;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionEnv_i;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionScope;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_globalDefsDef;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_globalEnv;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_globalEnv_i;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_globalScope;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_lookupDeferredDecls;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_lookupInLocalScope;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_lookupMisc;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_lookupMiscInLocalScope;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_lookupRefId;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_lookupScope;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_lookupTag;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_lookupTagInLocalScope;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_lookupValue;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_lookupValueInLocalScope;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_nilDefs;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_nonGlobalEnv;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_nonGlobalEnv_i;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_nonGlobalScope;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_openScopeEnv;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_openScopeEnv_i;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_preDeclValueItem;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_refIdDef;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_structRefIdItem;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_unionRefIdItem;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_valueDef;
	/**
	 * Per-nonterminal synthesized-attribute counters; each advances by one for every index field
	 * of its nonterminal below, in textual order.
	 */
	public static int count_syn__ON__Def;
	public static int count_syn__ON__Defs;
	public static int count_syn__ON__Env;
	public static int count_syn__ON__MiscItem;
	public static int count_syn__ON__RefIdItem;
	public static int count_syn__ON__TagItem;
	public static int count_syn__ON__ValueItem;

	/**
	 * Post-increment hands out the counter's current value and then raises it, so Def's slots
	 * follow field order: from 0, deferredDeclContribs gets 0, functionScopeDefs 1, refIdContribs
	 * 2, valueContribs 3 and globalDefs 4, leaving count_syn__ON__Def at 5.
	 */
	public static final int edu_alvetec_cs_melt_ableC_abstractsyntax_env_deferredDeclContribs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Def = count_syn__ON__Def++;
	/**
	 * Env from 0: deferredDecls 0, misc 1, refIds 2, tags 3, values 4.
	 */
	public static final int edu_alvetec_cs_melt_ableC_abstractsyntax_env_deferredDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Env = count_syn__ON__Env++;
	/**
	 * ValueItem takes seven slots; from 0, directRefHandler is 0, isItemType 1, isItemValue 2,
	 * sourceLocation 3, integerConstantValue 4, typerep 5 and pp 6.
	 */
	public static final int edu_alvetec_cs_melt_ableC_abstractsyntax_env_directRefHandler__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_ValueItem = count_syn__ON__ValueItem++;
	public static final int edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionScopeDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Def = count_syn__ON__Def++;
	/**
	 * Defs from 0: functionScopeDefs 0, globalDefs 1, valueContribs 2, then refIdContribs 3 and
	 * deferredDeclContribs 4 from the end of the list.
	 */
	public static final int edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionScopeDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Defs = count_syn__ON__Defs++;
	public static final int edu_alvetec_cs_melt_ableC_abstractsyntax_env_globalDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Defs = count_syn__ON__Defs++;
	public static final int edu_alvetec_cs_melt_ableC_abstractsyntax_env_isItemType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_ValueItem = count_syn__ON__ValueItem++;
	public static final int edu_alvetec_cs_melt_ableC_abstractsyntax_env_isItemValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_ValueItem = count_syn__ON__ValueItem++;
	public static final int edu_alvetec_cs_melt_ableC_abstractsyntax_env_misc__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Env = count_syn__ON__Env++;
	public static final int edu_alvetec_cs_melt_ableC_abstractsyntax_env_refIdContribs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Def = count_syn__ON__Def++;
	public static final int edu_alvetec_cs_melt_ableC_abstractsyntax_env_refIds__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Env = count_syn__ON__Env++;
	public static final int edu_alvetec_cs_melt_ableC_abstractsyntax_env_sourceLocation__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_ValueItem = count_syn__ON__ValueItem++;
	/**
	 * RefIdItem from 0: tagEnv 0, fieldNames 1, hasConstField 2, pp 3.
	 */
	public static final int edu_alvetec_cs_melt_ableC_abstractsyntax_env_tagEnv__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_RefIdItem = count_syn__ON__RefIdItem++;
	public static final int edu_alvetec_cs_melt_ableC_abstractsyntax_env_tags__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Env = count_syn__ON__Env++;
	public static final int edu_alvetec_cs_melt_ableC_abstractsyntax_env_valueContribs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Def = count_syn__ON__Def++;
	public static final int edu_alvetec_cs_melt_ableC_abstractsyntax_env_valueContribs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Defs = count_syn__ON__Defs++;
	public static final int edu_alvetec_cs_melt_ableC_abstractsyntax_env_values__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Env = count_syn__ON__Env++;
	public static final int edu_alvetec_cs_melt_ableC_abstractsyntax_host_fieldNames__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_RefIdItem = count_syn__ON__RefIdItem++;
	public static final int edu_alvetec_cs_melt_ableC_abstractsyntax_host_hasConstField__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_RefIdItem = count_syn__ON__RefIdItem++;
	public static final int edu_alvetec_cs_melt_ableC_abstractsyntax_host_integerConstantValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_ValueItem = count_syn__ON__ValueItem++;
	public static final int edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_ValueItem = count_syn__ON__ValueItem++;
	public static final int silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_RefIdItem = count_syn__ON__RefIdItem++;
	public static final int silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_ValueItem = count_syn__ON__ValueItem++;

	/**
	 * Static initializers run in textual order, so these three are claimed after all the fields
	 * above; moving a line changes the index it receives and every later index of the same
	 * nonterminal.
	 */
	public static final int edu_alvetec_cs_melt_ableC_abstractsyntax_env_refIdContribs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Defs = count_syn__ON__Defs++;
	public static final int edu_alvetec_cs_melt_ableC_abstractsyntax_env_deferredDeclContribs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Defs = count_syn__ON__Defs++;
	public static final int edu_alvetec_cs_melt_ableC_abstractsyntax_env_globalDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Def = count_syn__ON__Def++;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_addEnv_i;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_addScope;

	/**
	 * TopNode.singleton held in a package-visible field typed as DecoratedNode.
	 */
	static final DecoratedNode context = TopNode.singleton;
}
