/*
 * Wires the translation:java:core grammar into the runtime. Its static final ints claim attribute
 * slots as soon as the class is initialized: each takes the current value of a counter in another
 * grammar's Init and bumps it. This gives six locals on productionDcl and eleven synthesized
 * attributes spread over NamedSignatureElement, OccursDclInfo, ValueDclInfo, NamedSignature,
 * Context and Expr. The phases then reuse those indices: setupInheritedAttributes writes each
 * attribute's name into the owner's name array, and postInit registers each synthesized occurrence
 * with RTTIManager.
 */
package silver.compiler.translation.java.core;

import common.Lazy;
import common.RTTIManager;
import common.DecoratedNode;
import common.TopNode;

/**
 * Start-up of the grammar silver:compiler:translation:java:core, in three phases that each run once: initAllStatics claims the
 * attribute slots, init names them and installs the equations, postInit registers the
 * occurrences. Each phase first runs the same phase of the grammars this one uses.
 */
public class Init {
	/**
	 * Each flag is set before any work in its phase, so a call that re-enters the same phase while
	 * it is running returns at once instead of repeating it.
	 */
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	/**
	 * The first call to this static method also triggers class initialization, which runs the slot
	 * claims in the field initializers before this body does.
	 */
	public static void initAllStatics() {
		if (preInit)
			return;
		preInit = true;
		// A dependency whose phase already ran returns at once, so this order only matters on the
		// first run.
		silver.compiler.definition.core.Init.initAllStatics();
		silver.compiler.definition.env.Init.initAllStatics();
		silver.compiler.definition.flow.ast.Init.initAllStatics();
		silver.compiler.definition.flow.env.Init.initAllStatics();
		silver.compiler.definition.type.Init.initAllStatics();
		silver.core.Init.initAllStatics();
	}

	/**
	 * Names the claimed slots, starts the dependencies, then installs this grammar's own
	 * equations, of which there are none here.
	 */
	public static void init() {
		if (init)
			return;
		init = true;
		// Runs before the dependencies' init. It needs only the target name arrays to exist and to
		// be long enough for the claimed indices.
		setupInheritedAttributes();
		silver.compiler.definition.core.Init.init();
		silver.compiler.definition.env.Init.init();
		silver.compiler.definition.flow.ast.Init.init();
		silver.compiler.definition.flow.env.Init.init();
		silver.compiler.definition.type.Init.init();
		silver.core.Init.init();
		initProductionAttributeDefinitions();
	}

	/**
	 * Dependencies register first, then this grammar's eleven synthesized occurrences; the six
	 * productionDcl locals get names in setupInheritedAttributes but are not registered here.
	 */
	public static void postInit() {
		if (postInit)
			return;
		postInit = true;
		silver.compiler.definition.core.Init.postInit();
		silver.compiler.definition.env.Init.postInit();
		silver.compiler.definition.flow.ast.Init.postInit();
		silver.compiler.definition.flow.env.Init.postInit();
		silver.compiler.definition.type.Init.postInit();
		silver.core.Init.postInit();
		// Each call pairs the nonterminal's full name and the attribute's full name with the slot
		// index claimed in the field initializers, here annoNameElem on NamedSignatureElement.
		RTTIManager.registerOccurs("silver:compiler:definition:env:NamedSignatureElement", "silver:compiler:translation:java:core:annoNameElem", silver_compiler_translation_java_core_annoNameElem__ON__silver_compiler_definition_env_NamedSignatureElement);
		RTTIManager.registerOccurs("silver:compiler:definition:env:NamedSignatureElement", "silver:compiler:translation:java:core:annoRefElem", silver_compiler_translation_java_core_annoRefElem__ON__silver_compiler_definition_env_NamedSignatureElement);
		RTTIManager.registerOccurs("silver:compiler:definition:env:OccursDclInfo", "silver:compiler:translation:java:core:attrGlobalOccursInitIndex", silver_compiler_translation_java_core_attrGlobalOccursInitIndex__ON__silver_compiler_definition_env_OccursDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:ValueDclInfo", "silver:compiler:translation:java:core:attrOccursIndex", silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_env_ValueDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:NamedSignature", "silver:compiler:translation:java:core:childTypeVarElems", silver_compiler_translation_java_core_childTypeVarElems__ON__silver_compiler_definition_env_NamedSignature);
		RTTIManager.registerOccurs("silver:compiler:definition:env:NamedSignature", "silver:compiler:translation:java:core:contextInhOccurs", silver_compiler_translation_java_core_contextInhOccurs__ON__silver_compiler_definition_env_NamedSignature);
		RTTIManager.registerOccurs("silver:compiler:definition:type:Context", "silver:compiler:translation:java:core:contextRefElem", silver_compiler_translation_java_core_contextRefElem__ON__silver_compiler_definition_type_Context);
		RTTIManager.registerOccurs("silver:compiler:definition:env:NamedSignature", "silver:compiler:translation:java:core:contextRefElems", silver_compiler_translation_java_core_contextRefElems__ON__silver_compiler_definition_env_NamedSignature);
		RTTIManager.registerOccurs("silver:compiler:definition:env:NamedSignature", "silver:compiler:translation:java:core:inhOccursContextTypes", silver_compiler_translation_java_core_inhOccursContextTypes__ON__silver_compiler_definition_env_NamedSignature);
		RTTIManager.registerOccurs("silver:compiler:definition:core:Expr", "silver:compiler:translation:java:core:lazyTranslation", silver_compiler_translation_java_core_lazyTranslation__ON__silver_compiler_definition_core_Expr);
		RTTIManager.registerOccurs("silver:compiler:definition:env:NamedSignature", "silver:compiler:translation:java:core:refInvokeTrans", silver_compiler_translation_java_core_refInvokeTrans__ON__silver_compiler_definition_env_NamedSignature);
	}

	/**
	 * Writes the full name of each claimed slot, six locals and eleven synthesized attributes,
	 * into the matching name array at that slot's index; an array created before the claim would
	 * be too short and throw ArrayIndexOutOfBoundsException.
	 */
	private static void setupInheritedAttributes() {
		// A local's name joins the production's full name, ":local:", this grammar's name, a
		// source position and the local's own name.
		silver.compiler.definition.core.PproductionDcl.occurs_local[silver_compiler_translation_java_core_ProductionDcl_sv_22_2_isData__ON__silver_compiler_definition_core_productionDcl] = "silver:compiler:definition:core:productionDcl:local:silver:compiler:translation:java:core:ProductionDcl_sv:22:2:isData";
		silver.compiler.definition.core.PproductionDcl.occurs_local[silver_compiler_translation_java_core_ProductionDcl_sv_23_2_wantsTracking__ON__silver_compiler_definition_core_productionDcl] = "silver:compiler:definition:core:productionDcl:local:silver:compiler:translation:java:core:ProductionDcl_sv:23:2:wantsTracking";
		silver.compiler.definition.core.PproductionDcl.occurs_local[silver_compiler_translation_java_core_ProductionDcl_sv_31_2_undecChild__ON__silver_compiler_definition_core_productionDcl] = "silver:compiler:definition:core:productionDcl:local:silver:compiler:translation:java:core:ProductionDcl_sv:31:2:undecChild";
		silver.compiler.definition.core.PproductionDcl.occurs_local[silver_compiler_translation_java_core_ProductionDcl_sv_52_2_copyAnno__ON__silver_compiler_definition_core_productionDcl] = "silver:compiler:definition:core:productionDcl:local:silver:compiler:translation:java:core:ProductionDcl_sv:52:2:copyAnno";
		silver.compiler.definition.core.PproductionDcl.occurs_local[silver_compiler_translation_java_core_ProductionDcl_sv_55_2_getChildTypes__ON__silver_compiler_definition_core_productionDcl] = "silver:compiler:definition:core:productionDcl:local:silver:compiler:translation:java:core:ProductionDcl_sv:55:2:getChildTypes";
		silver.compiler.definition.core.PproductionDcl.occurs_local[silver_compiler_translation_java_core_ProductionDcl_sv_8_2_className__ON__silver_compiler_definition_core_productionDcl] = "silver:compiler:definition:core:productionDcl:local:silver:compiler:translation:java:core:ProductionDcl_sv:8:2:className";
		// A synthesized name is the attribute's full name, stored in occurs_syn of the nonterminal
		// it occurs on.
		silver.compiler.definition.env.NNamedSignatureElement.occurs_syn[silver_compiler_translation_java_core_annoNameElem__ON__silver_compiler_definition_env_NamedSignatureElement] = "silver:compiler:translation:java:core:annoNameElem";
		silver.compiler.definition.env.NNamedSignatureElement.occurs_syn[silver_compiler_translation_java_core_annoRefElem__ON__silver_compiler_definition_env_NamedSignatureElement] = "silver:compiler:translation:java:core:annoRefElem";
		silver.compiler.definition.env.NOccursDclInfo.occurs_syn[silver_compiler_translation_java_core_attrGlobalOccursInitIndex__ON__silver_compiler_definition_env_OccursDclInfo] = "silver:compiler:translation:java:core:attrGlobalOccursInitIndex";
		silver.compiler.definition.env.NValueDclInfo.occurs_syn[silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_env_ValueDclInfo] = "silver:compiler:translation:java:core:attrOccursIndex";
		silver.compiler.definition.env.NNamedSignature.occurs_syn[silver_compiler_translation_java_core_childTypeVarElems__ON__silver_compiler_definition_env_NamedSignature] = "silver:compiler:translation:java:core:childTypeVarElems";
		silver.compiler.definition.env.NNamedSignature.occurs_syn[silver_compiler_translation_java_core_contextInhOccurs__ON__silver_compiler_definition_env_NamedSignature] = "silver:compiler:translation:java:core:contextInhOccurs";
		silver.compiler.definition.type.NContext.occurs_syn[silver_compiler_translation_java_core_contextRefElem__ON__silver_compiler_definition_type_Context] = "silver:compiler:translation:java:core:contextRefElem";
		silver.compiler.definition.env.NNamedSignature.occurs_syn[silver_compiler_translation_java_core_contextRefElems__ON__silver_compiler_definition_env_NamedSignature] = "silver:compiler:translation:java:core:contextRefElems";
		silver.compiler.definition.env.NNamedSignature.occurs_syn[silver_compiler_translation_java_core_inhOccursContextTypes__ON__silver_compiler_definition_env_NamedSignature] = "silver:compiler:translation:java:core:inhOccursContextTypes";
		silver.compiler.definition.core.NExpr.occurs_syn[silver_compiler_translation_java_core_lazyTranslation__ON__silver_compiler_definition_core_Expr] = "silver:compiler:translation:java:core:lazyTranslation";
		silver.compiler.definition.env.NNamedSignature.occurs_syn[silver_compiler_translation_java_core_refInvokeTrans__ON__silver_compiler_definition_env_NamedSignature] = "silver:compiler:translation:java:core:refInvokeTrans";
	}

	/**
	 * Empty: this grammar installs no production equations, so the last step of init does nothing.
	 */
	private static void initProductionAttributeDefinitions() {
	}

	// Slot counters. They have no initializer, so a slot claimed by another grammar's Init
	// while this class is still being set up is never reset.
	public static int count_local__ON__silver_compiler_translation_java_core_argsTranslation;
	public static int count_local__ON__silver_compiler_translation_java_core_makeChildAccessCaseLazy;
	public static int count_local__ON__silver_compiler_translation_java_core_makeChildAssign;
	public static int count_local__ON__silver_compiler_translation_java_core_makeInhOccursContextAccess;
	public static int count_local__ON__silver_compiler_translation_java_core_makeName;
	public static int count_local__ON__silver_compiler_translation_java_core_refAccessTranslation;
	public static int count_local__ON__silver_compiler_translation_java_core_substituteLast;
	public static int count_local__ON__silver_compiler_translation_java_core_makeAnnoReify;
	public static int count_local__ON__silver_compiler_translation_java_core_makeChildAccessCase;
	public static int count_local__ON__silver_compiler_translation_java_core_makeChildDecSiteAccessCase;
	public static int count_local__ON__silver_compiler_translation_java_core_makeChildReify;
	public static int count_local__ON__silver_compiler_translation_java_core_makeChildUnify;
	public static int count_local__ON__silver_compiler_translation_java_core_makeConstructDirectAnno;
	public static int count_local__ON__silver_compiler_translation_java_core_makeConstructDirectChildren;
	public static int count_local__ON__silver_compiler_translation_java_core_makeProdName;
	public static int count_local__ON__silver_compiler_translation_java_core_unpackAnnotations;
	public static int count_local__ON__silver_compiler_translation_java_core_unpackChildren;

	/**
	 * Each initializer reads a counter and post-increments it, so claims on the same counter get
	 * consecutive indices in declaration order. If the productionDcl local counter is 4 here,
	 * isData gets 4, wantsTracking 5, undecChild 6, copyAnno 7, getChildTypes 8 and className 9,
	 * leaving the counter at 10.
	 */
	public static final int silver_compiler_translation_java_core_ProductionDcl_sv_22_2_isData__ON__silver_compiler_definition_core_productionDcl = silver.compiler.definition.core.Init.count_local__ON__silver_compiler_definition_core_productionDcl++;
	public static final int silver_compiler_translation_java_core_ProductionDcl_sv_23_2_wantsTracking__ON__silver_compiler_definition_core_productionDcl = silver.compiler.definition.core.Init.count_local__ON__silver_compiler_definition_core_productionDcl++;
	public static final int silver_compiler_translation_java_core_ProductionDcl_sv_31_2_undecChild__ON__silver_compiler_definition_core_productionDcl = silver.compiler.definition.core.Init.count_local__ON__silver_compiler_definition_core_productionDcl++;
	public static final int silver_compiler_translation_java_core_ProductionDcl_sv_52_2_copyAnno__ON__silver_compiler_definition_core_productionDcl = silver.compiler.definition.core.Init.count_local__ON__silver_compiler_definition_core_productionDcl++;
	public static final int silver_compiler_translation_java_core_ProductionDcl_sv_55_2_getChildTypes__ON__silver_compiler_definition_core_productionDcl = silver.compiler.definition.core.Init.count_local__ON__silver_compiler_definition_core_productionDcl++;
	public static final int silver_compiler_translation_java_core_ProductionDcl_sv_8_2_className__ON__silver_compiler_definition_core_productionDcl = silver.compiler.definition.core.Init.count_local__ON__silver_compiler_definition_core_productionDcl++;
	/**
	 * The two NamedSignatureElement claims take consecutive indices, annoNameElem first.
	 */
	public static final int silver_compiler_translation_java_core_annoNameElem__ON__silver_compiler_definition_env_NamedSignatureElement = silver.compiler.definition.env.Init.count_syn__ON__NamedSignatureElement++;
	public static final int silver_compiler_translation_java_core_annoRefElem__ON__silver_compiler_definition_env_NamedSignatureElement = silver.compiler.definition.env.Init.count_syn__ON__NamedSignatureElement++;
	public static final int silver_compiler_translation_java_core_attrGlobalOccursInitIndex__ON__silver_compiler_definition_env_OccursDclInfo = silver.compiler.definition.env.Init.count_syn__ON__OccursDclInfo++;
	public static final int silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_env_ValueDclInfo = silver.compiler.definition.env.Init.count_syn__ON__ValueDclInfo++;
	/**
	 * Five claims share count_syn__ON__NamedSignature, with the Context claim in between touching
	 * a different counter. Starting from 7, childTypeVarElems gets 7, contextInhOccurs 8,
	 * contextRefElems 9, inhOccursContextTypes 10 and refInvokeTrans 11, leaving 12.
	 */
	public static final int silver_compiler_translation_java_core_childTypeVarElems__ON__silver_compiler_definition_env_NamedSignature = silver.compiler.definition.env.Init.count_syn__ON__NamedSignature++;
	public static final int silver_compiler_translation_java_core_contextInhOccurs__ON__silver_compiler_definition_env_NamedSignature = silver.compiler.definition.env.Init.count_syn__ON__NamedSignature++;
	public static final int silver_compiler_translation_java_core_contextRefElem__ON__silver_compiler_definition_type_Context = silver.compiler.definition.type.Init.count_syn__ON__Context++;
	public static final int silver_compiler_translation_java_core_contextRefElems__ON__silver_compiler_definition_env_NamedSignature = silver.compiler.definition.env.Init.count_syn__ON__NamedSignature++;
	public static final int silver_compiler_translation_java_core_inhOccursContextTypes__ON__silver_compiler_definition_env_NamedSignature = silver.compiler.definition.env.Init.count_syn__ON__NamedSignature++;
	/**
	 * Expr gets a single slot, for lazyTranslation, which postInit registers on
	 * silver:compiler:definition:core:Expr.
	 */
	public static final int silver_compiler_translation_java_core_lazyTranslation__ON__silver_compiler_definition_core_Expr = silver.compiler.definition.core.Init.count_syn__ON__Expr++;
	public static final int silver_compiler_translation_java_core_refInvokeTrans__ON__silver_compiler_definition_env_NamedSignature = silver.compiler.definition.env.Init.count_syn__ON__NamedSignature++;

	static final DecoratedNode context = TopNode.singleton;
	/**
	 * The Java text of a new-construction origin built from the generated code's context reference.
	 */
	public static final common.Thunk<common.StringCatter> global_newConstructionOriginUsingCtxRef = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() { public common.StringCatter eval() { return new common.StringCatter("new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true)"); }});
}
