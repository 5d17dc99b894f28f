package silver.compiler.definition.flow.ast;

import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.Util;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.Isilver_core_Semigroup_a0_a1;

/**
 * Sets up the runtime tables for this package's flow-definition nonterminals and productions in
 * three guarded phases, initAllStatics, init and postInit, and each phase runs the matching phase
 * of silver.core.Init. Class loading fixes every attribute and local index before any of these
 * methods runs, because each index field takes the next value of a per-nonterminal or
 * per-production counter, in declaration order. init fills the occurs_syn and occurs_local name
 * arrays, then registers nonterminals and productions and installs collection-attribute bases for
 * nilFlow, consFlow and the NFlowDef defaults. postInit passes those same indices to RTTIManager
 * along with qualified names, so both phases stay keyed to one numbering. Three global Thunk
 * fields hold vertex values whose construction is deferred until the thunk is evaluated.
 */
public class Init {
	
	/**
	 * Guard for initAllStatics. It is set to true before any other work in that method, so a
	 * re-entrant call made while the dependency chain is running returns at once instead of
	 * recursing without end.
	 */
	private static boolean preInit = false;
	/**
	 * Guard for init. It is separate from the other two flags, so finishing initAllStatics does
	 * not mark init as done; each phase has to be called on its own.
	 */
	private static boolean init = false;
	/**
	 * Guard for postInit, set on its first call. Like the other flags it is a plain static boolean
	 * that is only ever set to true and never reset by the code shown.
	 */
	private static boolean postInit = false;
	// Runs once; initializes the statics of this package and its dependencies
	public static void initAllStatics() {
		// A second or later call returns here with no effect, so callers may invoke this phase as
		// many times as they like.
		if (preInit) return;
		// The flag is raised before the dependency call below, not after it, so a cycle of
		// initAllStatics calls that leads back here stops at the check above.
		preInit = true;
		
		// The core package's statics are set up first, so anything this package later reads from
		// silver.core during its own phases is already initialised.
		silver.core.Init.initAllStatics();
		
		// This call reaches the same method again; preInit is already true, so it returns at once.
		// The method's lasting effects are therefore setting the flag and running the core
		// package's initAllStatics.
		initAllStatics();
	}
	
	// Runs once; sets up attribute tables and production attribute definitions
	public static void init() {
		// Later calls return at once, so the name tables and production definitions below are
		// written a single time per run.
		if (init) return;
		// Set before any step runs, so a path that calls back into init while a step is still
		// running does not repeat the setup.
		init = true;
		
		// Runs before the core package's init. The synthesized-attribute and local name arrays for
		// FlowDef, FlowDefs, VertexType and the synEq, fwdEq and extraEq productions are filled
		// using indices that were fixed when the class was loaded.
		setupInheritedAttributes();
		
		// The dependency's init runs between filling the name arrays and defining this package's
		// productions, so every production definition below runs after silver.core has finished
		// its own init.
		silver.core.Init.init();
		// Re-enters this method; because the init flag is already true the call returns
		// immediately and changes nothing.
		init();
		
		// Last step of the phase. It registers nonterminals and productions with RTTIManager and
		// installs collection-attribute bases, so it needs the index fields and name arrays to be
		// in place already.
		initProductionAttributeDefinitions();
	}
	
	// Runs once; registers attribute occurrences with the RTTI manager
	public static void postInit() {
		// Guard check; a repeated postInit call skips every registerOccurs call below.
		if (postInit) return;
		// Raised before the core call so that a cyclic call back into postInit does not register
		// the same occurrences a second time.
		postInit = true;
		
		// The core package's postInit runs before any occurrence of this package is registered.
		silver.core.Init.postInit();
		// Re-entrant call that returns at once because postInit is already true.
		postInit();
	
		// silver:compiler:definition:flow:ast:FlowDef
		RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:FlowDef", "silver:compiler:definition:flow:ast:synTreeContribs", silver_compiler_definition_flow_ast_synTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		// Each call gives RTTIManager the nonterminal's qualified name, the attribute's qualified
		// name and the integer index from the matching field. FlowDef receives fifteen such calls
		// covering indices 0 to 14. inhTreeContribs here is index 1 because it was the second
		// field to take count_syn__ON__FlowDef++.
		RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:FlowDef", "silver:compiler:definition:flow:ast:inhTreeContribs", silver_compiler_definition_flow_ast_inhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:FlowDef", "silver:compiler:definition:flow:ast:defTreeContribs", silver_compiler_definition_flow_ast_defTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:FlowDef", "silver:compiler:definition:flow:ast:fwdTreeContribs", silver_compiler_definition_flow_ast_fwdTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:FlowDef", "silver:compiler:definition:flow:ast:fwdInhTreeContribs", silver_compiler_definition_flow_ast_fwdInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:FlowDef", "silver:compiler:definition:flow:ast:prodTreeContribs", silver_compiler_definition_flow_ast_prodTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:FlowDef", "silver:compiler:definition:flow:ast:prodGraphContribs", silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		// flowEdges is index 7 on FlowDef. Unlike most attributes in this group it has no FlowDefs
		// counterpart, so it is absent from the FlowDefs block below.
		RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:FlowDef", "silver:compiler:definition:flow:ast:flowEdges", silver_compiler_definition_flow_ast_flowEdges__ON__silver_compiler_definition_flow_ast_FlowDef);
		RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:FlowDef", "silver:compiler:definition:flow:ast:localInhTreeContribs", silver_compiler_definition_flow_ast_localInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		// suspectFlowEdges is index 9. It is the other FlowDef attribute with no FlowDefs
		// registration, and it also gets a plain default rather than a collection default in
		// initProductionAttributeDefinitions.
		RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:FlowDef", "silver:compiler:definition:flow:ast:suspectFlowEdges", silver_compiler_definition_flow_ast_suspectFlowEdges__ON__silver_compiler_definition_flow_ast_FlowDef);
		RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:FlowDef", "silver:compiler:definition:flow:ast:hostSynTreeContribs", silver_compiler_definition_flow_ast_hostSynTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:FlowDef", "silver:compiler:definition:flow:ast:nonSuspectContribs", silver_compiler_definition_flow_ast_nonSuspectContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:FlowDef", "silver:compiler:definition:flow:ast:localTreeContribs", silver_compiler_definition_flow_ast_localTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:FlowDef", "silver:compiler:definition:flow:ast:refPossibleDecSiteContribs", silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		// refDecSiteContribs was the fifteenth FlowDef index field, so it registers index 14, the
		// highest; the counter was left at 15 after it.
		RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:FlowDef", "silver:compiler:definition:flow:ast:refDecSiteContribs", silver_compiler_definition_flow_ast_refDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef);

		// silver:compiler:definition:flow:ast:FlowDefs
		RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:FlowDefs", "silver:compiler:definition:flow:ast:synTreeContribs", silver_compiler_definition_flow_ast_synTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		// FlowDefs uses its own counter, so the same attribute name can carry a different number
		// than on FlowDef. The thirteen calls here cover indices 0 to 12; inhTreeContribs is 1 on
		// both nonterminals, but later names drift apart.
		RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:FlowDefs", "silver:compiler:definition:flow:ast:inhTreeContribs", silver_compiler_definition_flow_ast_inhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:FlowDefs", "silver:compiler:definition:flow:ast:defTreeContribs", silver_compiler_definition_flow_ast_defTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:FlowDefs", "silver:compiler:definition:flow:ast:fwdTreeContribs", silver_compiler_definition_flow_ast_fwdTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:FlowDefs", "silver:compiler:definition:flow:ast:fwdInhTreeContribs", silver_compiler_definition_flow_ast_fwdInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:FlowDefs", "silver:compiler:definition:flow:ast:prodTreeContribs", silver_compiler_definition_flow_ast_prodTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:FlowDefs", "silver:compiler:definition:flow:ast:prodGraphContribs", silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		// localInhTreeContribs is index 7 on FlowDefs but 8 on FlowDef, because flowEdges took
		// slot 7 on FlowDef first. A call that used the FlowDef field here would name the wrong
		// slot.
		RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:FlowDefs", "silver:compiler:definition:flow:ast:localInhTreeContribs", silver_compiler_definition_flow_ast_localInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:FlowDefs", "silver:compiler:definition:flow:ast:hostSynTreeContribs", silver_compiler_definition_flow_ast_hostSynTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:FlowDefs", "silver:compiler:definition:flow:ast:nonSuspectContribs", silver_compiler_definition_flow_ast_nonSuspectContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:FlowDefs", "silver:compiler:definition:flow:ast:localTreeContribs", silver_compiler_definition_flow_ast_localTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:FlowDefs", "silver:compiler:definition:flow:ast:refPossibleDecSiteContribs", silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		// Final FlowDefs registration, index 12. The FlowDefs counter ends at 13, two fewer than
		// FlowDef, because flowEdges and suspectFlowEdges do not occur on FlowDefs.
		RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:FlowDefs", "silver:compiler:definition:flow:ast:refDecSiteContribs", silver_compiler_definition_flow_ast_refDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);

		// silver:compiler:definition:flow:ast:VertexType
		RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:VertexType", "silver:compiler:definition:flow:ast:vertexName", silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_VertexType);
		// VertexType's five attributes hold indices 0 to 4 in declaration order: vertexName 0,
		// synVertex 1, inhVertex 2, fwdVertex 3 and eqVertex 4.
		RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:VertexType", "silver:compiler:definition:flow:ast:synVertex", silver_compiler_definition_flow_ast_synVertex__ON__silver_compiler_definition_flow_ast_VertexType);
		RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:VertexType", "silver:compiler:definition:flow:ast:inhVertex", silver_compiler_definition_flow_ast_inhVertex__ON__silver_compiler_definition_flow_ast_VertexType);
		RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:VertexType", "silver:compiler:definition:flow:ast:fwdVertex", silver_compiler_definition_flow_ast_fwdVertex__ON__silver_compiler_definition_flow_ast_VertexType);
		// eqVertex, index 4, is the last occurrence registered. The production locals filled in by
		// setupInheritedAttributes get no registerOccurs call in this method.
		RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:VertexType", "silver:compiler:definition:flow:ast:eqVertex", silver_compiler_definition_flow_ast_eqVertex__ON__silver_compiler_definition_flow_ast_VertexType);

	}
	
	// Names the synthesized attribute and local slots of each nonterminal and production
	private static void setupInheritedAttributes() {
// silver:compiler:definition:flow:ast:FlowDef
		NFlowDef.occurs_syn[Init.silver_compiler_definition_flow_ast_synTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = "silver:compiler:definition:flow:ast:synTreeContribs";
		// Each line stores an attribute's qualified name at that attribute's index in
		// NFlowDef.occurs_syn, so a slot number can be turned back into a name. This line writes
		// slot 1. Because the indices run up to 14, the array must have at least 15 elements, or
		// Java throws ArrayIndexOutOfBoundsException when that slot is written.
		NFlowDef.occurs_syn[Init.silver_compiler_definition_flow_ast_inhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = "silver:compiler:definition:flow:ast:inhTreeContribs";
		NFlowDef.occurs_syn[Init.silver_compiler_definition_flow_ast_defTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = "silver:compiler:definition:flow:ast:defTreeContribs";
		NFlowDef.occurs_syn[Init.silver_compiler_definition_flow_ast_fwdTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = "silver:compiler:definition:flow:ast:fwdTreeContribs";
		NFlowDef.occurs_syn[Init.silver_compiler_definition_flow_ast_fwdInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = "silver:compiler:definition:flow:ast:fwdInhTreeContribs";
		NFlowDef.occurs_syn[Init.silver_compiler_definition_flow_ast_prodTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = "silver:compiler:definition:flow:ast:prodTreeContribs";
		NFlowDef.occurs_syn[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = "silver:compiler:definition:flow:ast:prodGraphContribs";
		// flowEdges goes into slot 7. That index came from class-load order and not from this
		// method, so reordering these lines has no effect on which slot each name lands in.
		NFlowDef.occurs_syn[Init.silver_compiler_definition_flow_ast_flowEdges__ON__silver_compiler_definition_flow_ast_FlowDef] = "silver:compiler:definition:flow:ast:flowEdges";
		NFlowDef.occurs_syn[Init.silver_compiler_definition_flow_ast_localInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = "silver:compiler:definition:flow:ast:localInhTreeContribs";
		// suspectFlowEdges goes into slot 9, the same number that postInit registers and that gets
		// the plain default Lazy in initProductionAttributeDefinitions.
		NFlowDef.occurs_syn[Init.silver_compiler_definition_flow_ast_suspectFlowEdges__ON__silver_compiler_definition_flow_ast_FlowDef] = "silver:compiler:definition:flow:ast:suspectFlowEdges";
		NFlowDef.occurs_syn[Init.silver_compiler_definition_flow_ast_hostSynTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = "silver:compiler:definition:flow:ast:hostSynTreeContribs";
		NFlowDef.occurs_syn[Init.silver_compiler_definition_flow_ast_nonSuspectContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = "silver:compiler:definition:flow:ast:nonSuspectContribs";
		NFlowDef.occurs_syn[Init.silver_compiler_definition_flow_ast_localTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = "silver:compiler:definition:flow:ast:localTreeContribs";
		NFlowDef.occurs_syn[Init.silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = "silver:compiler:definition:flow:ast:refPossibleDecSiteContribs";
		// refDecSiteContribs fills slot 14, the highest FlowDef slot written.
		NFlowDef.occurs_syn[Init.silver_compiler_definition_flow_ast_refDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = "silver:compiler:definition:flow:ast:refDecSiteContribs";

// silver:compiler:definition:flow:ast:FlowDefs
		NFlowDefs.occurs_syn[Init.silver_compiler_definition_flow_ast_synTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = "silver:compiler:definition:flow:ast:synTreeContribs";
		// Same pattern for NFlowDefs.occurs_syn, using the FlowDefs index fields, which run 0 to
		// 12. The array therefore needs at least 13 elements.
		NFlowDefs.occurs_syn[Init.silver_compiler_definition_flow_ast_inhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = "silver:compiler:definition:flow:ast:inhTreeContribs";
		NFlowDefs.occurs_syn[Init.silver_compiler_definition_flow_ast_defTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = "silver:compiler:definition:flow:ast:defTreeContribs";
		NFlowDefs.occurs_syn[Init.silver_compiler_definition_flow_ast_fwdTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = "silver:compiler:definition:flow:ast:fwdTreeContribs";
		NFlowDefs.occurs_syn[Init.silver_compiler_definition_flow_ast_fwdInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = "silver:compiler:definition:flow:ast:fwdInhTreeContribs";
		NFlowDefs.occurs_syn[Init.silver_compiler_definition_flow_ast_prodTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = "silver:compiler:definition:flow:ast:prodTreeContribs";
		NFlowDefs.occurs_syn[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = "silver:compiler:definition:flow:ast:prodGraphContribs";
		// localInhTreeContribs lands in FlowDefs slot 7, while the matching FlowDef line above
		// wrote slot 8. Each array is indexed only by fields ending in its own nonterminal's name.
		NFlowDefs.occurs_syn[Init.silver_compiler_definition_flow_ast_localInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = "silver:compiler:definition:flow:ast:localInhTreeContribs";
		NFlowDefs.occurs_syn[Init.silver_compiler_definition_flow_ast_hostSynTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = "silver:compiler:definition:flow:ast:hostSynTreeContribs";
		NFlowDefs.occurs_syn[Init.silver_compiler_definition_flow_ast_nonSuspectContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = "silver:compiler:definition:flow:ast:nonSuspectContribs";
		NFlowDefs.occurs_syn[Init.silver_compiler_definition_flow_ast_localTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = "silver:compiler:definition:flow:ast:localTreeContribs";
		NFlowDefs.occurs_syn[Init.silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = "silver:compiler:definition:flow:ast:refPossibleDecSiteContribs";
		// Last FlowDefs name, slot 12. The occurs_local writes that follow each use slot 0, since
		// each of the three local counters was incremented only once.
		NFlowDefs.occurs_syn[Init.silver_compiler_definition_flow_ast_refDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = "silver:compiler:definition:flow:ast:refDecSiteContribs";

// silver:compiler:definition:flow:ast:synEq
		PsynEq.occurs_local[Init.silver_compiler_definition_flow_ast_Flow_sv_172_2_edges__ON__silver_compiler_definition_flow_ast_synEq] = "silver:compiler:definition:flow:ast:synEq:local:silver:compiler:definition:flow:ast:Flow_sv:172:2:edges";

// silver:compiler:definition:flow:ast:fwdEq
		PfwdEq.occurs_local[Init.silver_compiler_definition_flow_ast_Flow_sv_206_2_edges__ON__silver_compiler_definition_flow_ast_fwdEq] = "silver:compiler:definition:flow:ast:fwdEq:local:silver:compiler:definition:flow:ast:Flow_sv:206:2:edges";

// silver:compiler:definition:flow:ast:extraEq
		PextraEq.occurs_local[Init.silver_compiler_definition_flow_ast_Flow_sv_327_2_edges__ON__silver_compiler_definition_flow_ast_extraEq] = "silver:compiler:definition:flow:ast:extraEq:local:silver:compiler:definition:flow:ast:Flow_sv:327:2:edges";

// silver:compiler:definition:flow:ast:VertexType
		NVertexType.occurs_syn[Init.silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_VertexType] = "silver:compiler:definition:flow:ast:vertexName";
		// VertexType names go into NVertexType.occurs_syn at slots 0 to 4; synVertex here is slot
		// 1. The array needs at least five elements.
		NVertexType.occurs_syn[Init.silver_compiler_definition_flow_ast_synVertex__ON__silver_compiler_definition_flow_ast_VertexType] = "silver:compiler:definition:flow:ast:synVertex";
		NVertexType.occurs_syn[Init.silver_compiler_definition_flow_ast_inhVertex__ON__silver_compiler_definition_flow_ast_VertexType] = "silver:compiler:definition:flow:ast:inhVertex";
		NVertexType.occurs_syn[Init.silver_compiler_definition_flow_ast_fwdVertex__ON__silver_compiler_definition_flow_ast_VertexType] = "silver:compiler:definition:flow:ast:fwdVertex";
		// eqVertex, slot 4, completes the name arrays filled in by this method.
		NVertexType.occurs_syn[Init.silver_compiler_definition_flow_ast_eqVertex__ON__silver_compiler_definition_flow_ast_VertexType] = "silver:compiler:definition:flow:ast:eqVertex";

	}
	// Registers nonterminals and productions, and sets the bases of collection attributes.
	private static void initProductionAttributeDefinitions() {
		// FlowVertex is registered first, then its twelve productions, from lhsSynVertex to
		// subtermInhVertex. Each production's initProductionAttributeDefinitions runs just before
		// its prodleton is handed to RTTIManager.
		RTTIManager.registerNonterminal(NFlowVertex.nonterminalton);
		
		// silver:compiler:definition:flow:ast:lhsSynVertex
		PlhsSynVertex.initProductionAttributeDefinitions();
		// The order is define, then register: lhsSynVertex sets up its attribute definitions
		// before RTTIManager receives its singleton, and every production registration in this
		// method follows the same order.
		RTTIManager.registerProduction(PlhsSynVertex.prodleton);
		
		// silver:compiler:definition:flow:ast:lhsInhVertex
		PlhsInhVertex.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PlhsInhVertex.prodleton);
		
		// silver:compiler:definition:flow:ast:rhsSynVertex
		PrhsSynVertex.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PrhsSynVertex.prodleton);
		
		// silver:compiler:definition:flow:ast:rhsInhVertex
		PrhsInhVertex.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PrhsInhVertex.prodleton);
		
		// silver:compiler:definition:flow:ast:localEqVertex
		PlocalEqVertex.initProductionAttributeDefinitions();
		// localEqVertex is also the production that global_forwardEqVertex_singleton builds, with
		// a StringCatter argument.
		RTTIManager.registerProduction(PlocalEqVertex.prodleton);
		
		// silver:compiler:definition:flow:ast:localSynVertex
		PlocalSynVertex.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PlocalSynVertex.prodleton);
		
		// silver:compiler:definition:flow:ast:localInhVertex
		PlocalInhVertex.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PlocalInhVertex.prodleton);
		
		// silver:compiler:definition:flow:ast:anonEqVertex
		PanonEqVertex.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PanonEqVertex.prodleton);
		
		// silver:compiler:definition:flow:ast:anonSynVertex
		PanonSynVertex.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PanonSynVertex.prodleton);
		
		// silver:compiler:definition:flow:ast:anonInhVertex
		PanonInhVertex.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PanonInhVertex.prodleton);
		
		// silver:compiler:definition:flow:ast:subtermSynVertex
		PsubtermSynVertex.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PsubtermSynVertex.prodleton);
		
		// silver:compiler:definition:flow:ast:subtermInhVertex
		PsubtermInhVertex.initProductionAttributeDefinitions();
		// subtermInhVertex is the last FlowVertex production; FlowDef and FlowDefs are registered
		// next.
		RTTIManager.registerProduction(PsubtermInhVertex.prodleton);
		
		// FlowDef is registered here, but its productions, prodFlowDef onward, are registered only
		// after the FlowDefs productions and the NFlowDef defaults have been set.
		RTTIManager.registerNonterminal(NFlowDef.nonterminalton);
		
		
		// FlowDefs is registered before any base is placed on nilFlow or consFlow.
		RTTIManager.registerNonterminal(NFlowDefs.nonterminalton);
		
		// silver:compiler:definition:flow:ast:nilFlow
		if (PnilFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_synTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] == null) {
			// A new CAsynTreeContribs is built with FlowDefs index 0 only when nilFlow's slot is
			// empty. If an object is already there it is kept, and the setBase call below replaces
			// only its base, so whatever else that object holds is not thrown away.
			PnilFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_synTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = new CAsynTreeContribs(Init.silver_compiler_definition_flow_ast_synTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		}
		((CollectionAttribute)PnilFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_synTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs]).setBase(new Lazy() {
			// The base Lazy receives the decorated nilFlow node and ignores its children. It
			// returns the mempty member of a Monoid instance built on Plus_List, which is the
			// identity element of that monoid, so an empty FlowDefs list contributes nothing.
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// A fresh Monoid instance is built each time the base is evaluated.
				// Util.uncheckedCast only changes the static type, and the value is returned as a
				// plain Object.
				return (Object)Util.uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
			}
		});
		// Same empty-list base for inhTreeContribs at FlowDefs slot 1. Each nilFlow block touches
		// only its own slot.
		if (PnilFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_inhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] == null) {
			PnilFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_inhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = new CAinhTreeContribs(Init.silver_compiler_definition_flow_ast_inhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		}
		((CollectionAttribute)PnilFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_inhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return (Object)Util.uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
			}
		});
		// defTreeContribs, slot 2. The create-if-null step again keeps any existing collection
		// object in place.
		if (PnilFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_defTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] == null) {
			PnilFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_defTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = new CAdefTreeContribs(Init.silver_compiler_definition_flow_ast_defTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		}
		((CollectionAttribute)PnilFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_defTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return (Object)Util.uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
			}
		});
		// fwdTreeContribs, slot 3, gets the same mempty base on nilFlow.
		if (PnilFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_fwdTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] == null) {
			PnilFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_fwdTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = new CAfwdTreeContribs(Init.silver_compiler_definition_flow_ast_fwdTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		}
		((CollectionAttribute)PnilFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_fwdTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return (Object)Util.uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
			}
		});
		// fwdInhTreeContribs, slot 4.
		if (PnilFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_fwdInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] == null) {
			PnilFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_fwdInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = new CAfwdInhTreeContribs(Init.silver_compiler_definition_flow_ast_fwdInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		}
		((CollectionAttribute)PnilFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_fwdInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return (Object)Util.uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
			}
		});
		// localInhTreeContribs, slot 7. It comes before prodTreeContribs (slot 5) in this method,
		// so the blocks are not in index order; that is harmless because no block reads another's
		// slot.
		if (PnilFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_localInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] == null) {
			PnilFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_localInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = new CAlocalInhTreeContribs(Init.silver_compiler_definition_flow_ast_localInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		}
		((CollectionAttribute)PnilFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_localInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return (Object)Util.uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
			}
		});
		// localTreeContribs, slot 10, also set ahead of lower-numbered slots.
		if (PnilFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_localTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] == null) {
			PnilFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_localTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = new CAlocalTreeContribs(Init.silver_compiler_definition_flow_ast_localTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		}
		((CollectionAttribute)PnilFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_localTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return (Object)Util.uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
			}
		});
		// prodTreeContribs, slot 5.
		if (PnilFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] == null) {
			PnilFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = new CAprodTreeContribs(Init.silver_compiler_definition_flow_ast_prodTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		}
		((CollectionAttribute)PnilFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return (Object)Util.uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
			}
		});
		// prodGraphContribs, slot 6. nilFlow gets this base even though NFlowDef receives no
		// prodGraphContribs default further down.
		if (PnilFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] == null) {
			PnilFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = new CAprodGraphContribs(Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		}
		((CollectionAttribute)PnilFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDefs]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return (Object)Util.uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
			}
		});
		// hostSynTreeContribs, slot 8 on FlowDefs; the FlowDef field of the same name is 10 and is
		// not used here.
		if (PnilFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_hostSynTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] == null) {
			PnilFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_hostSynTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = new CAhostSynTreeContribs(Init.silver_compiler_definition_flow_ast_hostSynTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		}
		((CollectionAttribute)PnilFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_hostSynTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return (Object)Util.uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
			}
		});
		// nonSuspectContribs, slot 9.
		if (PnilFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_nonSuspectContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] == null) {
			PnilFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_nonSuspectContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = new CAnonSuspectContribs(Init.silver_compiler_definition_flow_ast_nonSuspectContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		}
		((CollectionAttribute)PnilFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_nonSuspectContribs__ON__silver_compiler_definition_flow_ast_FlowDefs]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return (Object)Util.uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
			}
		});
		// refPossibleDecSiteContribs, slot 11.
		if (PnilFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] == null) {
			PnilFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = new CArefPossibleDecSiteContribs(Init.silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		}
		((CollectionAttribute)PnilFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDefs]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return (Object)Util.uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
			}
		});
		// refDecSiteContribs, slot 12, the last of the thirteen nilFlow bases.
		if (PnilFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_refDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] == null) {
			PnilFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_refDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = new CArefDecSiteContribs(Init.silver_compiler_definition_flow_ast_refDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		}
		((CollectionAttribute)PnilFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_refDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDefs]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return (Object)Util.uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
			}
		});
		
		// silver:compiler:definition:flow:ast:consFlow
		if (PconsFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_synTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] == null) {
			// consFlow gets its own collection objects, separate from nilFlow's, keyed by the same
			// FlowDefs index. synTreeContribs is slot 0, and the object is created only when the
			// slot is empty.
			PconsFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_synTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = new CAsynTreeContribs(Init.silver_compiler_definition_flow_ast_synTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		}
		((CollectionAttribute)PconsFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_synTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs]).setBase(new Lazy() {
			// The Lazy receives the decorated consFlow node. Child 0 is cast to NFlowDef and child
			// 1 to NFlowDefs, so a node whose children are not of those types fails with
			// ClassCastException when the base is evaluated.
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// The base combines the head's FlowDef slot-0 value with the tail's FlowDefs
				// slot-0 value through the append member of the Semigroup instance on Alt_List,
				// head first. Both reads are wrapped in Thunks, so they run only when append
				// evaluates them. For cons(d1, cons(d2, nil)) this unfolds to append(d1,
				// append(d2, mempty)).
				return (Object)((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(),null), new Object[] { new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((NFlowDef)context.childAsIs(0)).synthesized(Init.silver_compiler_definition_flow_ast_synTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef); }}), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((NFlowDefs)context.childAsIs(1)).synthesized(Init.silver_compiler_definition_flow_ast_synTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs); }}) }, null);
			}
		});
		// inhTreeContribs reads slot 1 on both children, since the numbers happen to match for the
		// first seven attributes.
		if (PconsFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_inhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] == null) {
			PconsFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_inhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = new CAinhTreeContribs(Init.silver_compiler_definition_flow_ast_inhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		}
		((CollectionAttribute)PconsFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_inhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return (Object)((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(),null), new Object[] { new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((NFlowDef)context.childAsIs(0)).synthesized(Init.silver_compiler_definition_flow_ast_inhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef); }}), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((NFlowDefs)context.childAsIs(1)).synthesized(Init.silver_compiler_definition_flow_ast_inhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs); }}) }, null);
			}
		});
		// defTreeContribs, slot 2 on head and tail alike.
		if (PconsFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_defTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] == null) {
			PconsFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_defTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = new CAdefTreeContribs(Init.silver_compiler_definition_flow_ast_defTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		}
		((CollectionAttribute)PconsFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_defTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return (Object)((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(),null), new Object[] { new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((NFlowDef)context.childAsIs(0)).synthesized(Init.silver_compiler_definition_flow_ast_defTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef); }}), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((NFlowDefs)context.childAsIs(1)).synthesized(Init.silver_compiler_definition_flow_ast_defTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs); }}) }, null);
			}
		});
		// fwdTreeContribs, slot 3 on both children.
		if (PconsFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_fwdTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] == null) {
			PconsFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_fwdTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = new CAfwdTreeContribs(Init.silver_compiler_definition_flow_ast_fwdTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		}
		((CollectionAttribute)PconsFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_fwdTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return (Object)((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(),null), new Object[] { new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((NFlowDef)context.childAsIs(0)).synthesized(Init.silver_compiler_definition_flow_ast_fwdTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef); }}), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((NFlowDefs)context.childAsIs(1)).synthesized(Init.silver_compiler_definition_flow_ast_fwdTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs); }}) }, null);
			}
		});
		// fwdInhTreeContribs, slot 4 on both children.
		if (PconsFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_fwdInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] == null) {
			PconsFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_fwdInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = new CAfwdInhTreeContribs(Init.silver_compiler_definition_flow_ast_fwdInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		}
		((CollectionAttribute)PconsFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_fwdInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return (Object)((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(),null), new Object[] { new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((NFlowDef)context.childAsIs(0)).synthesized(Init.silver_compiler_definition_flow_ast_fwdInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef); }}), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((NFlowDefs)context.childAsIs(1)).synthesized(Init.silver_compiler_definition_flow_ast_fwdInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs); }}) }, null);
			}
		});
		// localInhTreeContribs is where the indices part: the head is read at FlowDef slot 8 and
		// the tail at FlowDefs slot 7. Swapping the two fields would read suspectFlowEdges'
		// neighbour on the head or hostSynTreeContribs on the tail.
		if (PconsFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_localInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] == null) {
			PconsFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_localInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = new CAlocalInhTreeContribs(Init.silver_compiler_definition_flow_ast_localInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		}
		((CollectionAttribute)PconsFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_localInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return (Object)((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(),null), new Object[] { new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((NFlowDef)context.childAsIs(0)).synthesized(Init.silver_compiler_definition_flow_ast_localInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef); }}), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((NFlowDefs)context.childAsIs(1)).synthesized(Init.silver_compiler_definition_flow_ast_localInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs); }}) }, null);
			}
		});
		// localTreeContribs reads FlowDef slot 12 from the head and FlowDefs slot 10 from the
		// tail, and the result is stored in consFlow's slot 10.
		if (PconsFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_localTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] == null) {
			PconsFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_localTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = new CAlocalTreeContribs(Init.silver_compiler_definition_flow_ast_localTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		}
		((CollectionAttribute)PconsFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_localTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return (Object)((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(),null), new Object[] { new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((NFlowDef)context.childAsIs(0)).synthesized(Init.silver_compiler_definition_flow_ast_localTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef); }}), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((NFlowDefs)context.childAsIs(1)).synthesized(Init.silver_compiler_definition_flow_ast_localTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs); }}) }, null);
			}
		});
		// prodTreeContribs, slot 5 on both.
		if (PconsFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] == null) {
			PconsFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = new CAprodTreeContribs(Init.silver_compiler_definition_flow_ast_prodTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		}
		((CollectionAttribute)PconsFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return (Object)((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(),null), new Object[] { new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((NFlowDef)context.childAsIs(0)).synthesized(Init.silver_compiler_definition_flow_ast_prodTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef); }}), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((NFlowDefs)context.childAsIs(1)).synthesized(Init.silver_compiler_definition_flow_ast_prodTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs); }}) }, null);
			}
		});
		// prodGraphContribs, slot 6 on both. The head's value comes from whatever FlowDef
		// production built it, since NFlowDef gets no default for this slot below.
		if (PconsFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] == null) {
			PconsFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = new CAprodGraphContribs(Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		}
		((CollectionAttribute)PconsFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDefs]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return (Object)((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(),null), new Object[] { new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((NFlowDef)context.childAsIs(0)).synthesized(Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef); }}), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((NFlowDefs)context.childAsIs(1)).synthesized(Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDefs); }}) }, null);
			}
		});
		// hostSynTreeContribs: head at FlowDef slot 10, tail at FlowDefs slot 8.
		if (PconsFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_hostSynTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] == null) {
			PconsFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_hostSynTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = new CAhostSynTreeContribs(Init.silver_compiler_definition_flow_ast_hostSynTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		}
		((CollectionAttribute)PconsFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_hostSynTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return (Object)((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(),null), new Object[] { new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((NFlowDef)context.childAsIs(0)).synthesized(Init.silver_compiler_definition_flow_ast_hostSynTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef); }}), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((NFlowDefs)context.childAsIs(1)).synthesized(Init.silver_compiler_definition_flow_ast_hostSynTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs); }}) }, null);
			}
		});
		// nonSuspectContribs: head at slot 11, tail at slot 9.
		if (PconsFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_nonSuspectContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] == null) {
			PconsFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_nonSuspectContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = new CAnonSuspectContribs(Init.silver_compiler_definition_flow_ast_nonSuspectContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		}
		((CollectionAttribute)PconsFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_nonSuspectContribs__ON__silver_compiler_definition_flow_ast_FlowDefs]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return (Object)((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(),null), new Object[] { new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((NFlowDef)context.childAsIs(0)).synthesized(Init.silver_compiler_definition_flow_ast_nonSuspectContribs__ON__silver_compiler_definition_flow_ast_FlowDef); }}), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((NFlowDefs)context.childAsIs(1)).synthesized(Init.silver_compiler_definition_flow_ast_nonSuspectContribs__ON__silver_compiler_definition_flow_ast_FlowDefs); }}) }, null);
			}
		});
		// refPossibleDecSiteContribs: head at slot 13, tail at slot 11.
		if (PconsFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] == null) {
			PconsFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = new CArefPossibleDecSiteContribs(Init.silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		}
		((CollectionAttribute)PconsFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDefs]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return (Object)((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(),null), new Object[] { new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((NFlowDef)context.childAsIs(0)).synthesized(Init.silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef); }}), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((NFlowDefs)context.childAsIs(1)).synthesized(Init.silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDefs); }}) }, null);
			}
		});
		// refDecSiteContribs: head at slot 14, tail at slot 12. These thirteen blocks give
		// consFlow a base for every FlowDefs collection attribute that nilFlow also has.
		if (PconsFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_refDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] == null) {
			PconsFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_refDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = new CArefDecSiteContribs(Init.silver_compiler_definition_flow_ast_refDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		}
		((CollectionAttribute)PconsFlow.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_refDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDefs]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return (Object)((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(),null), new Object[] { new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((NFlowDef)context.childAsIs(0)).synthesized(Init.silver_compiler_definition_flow_ast_refDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef); }}), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((NFlowDefs)context.childAsIs(1)).synthesized(Init.silver_compiler_definition_flow_ast_refDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDefs); }}) }, null);
			}
		});
		// consFlow's own attribute definitions run only after its collection bases have been
		// placed.
		PconsFlow.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PconsFlow.prodleton);
		
		// silver:compiler:definition:flow:ast:nilFlow
		PnilFlow.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnilFlow.prodleton);
		
		// NFlowDef.defaultSynthesizedAttributes is a table on the nonterminal, not on a
		// production. Each collection default here has a base that returns ConsCell.nil directly
		// rather than a monoid's mempty. synTreeContribs uses FlowDef slot 0.
		if (NFlowDef.defaultSynthesizedAttributes[Init.silver_compiler_definition_flow_ast_synTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
			NFlowDef.defaultSynthesizedAttributes[Init.silver_compiler_definition_flow_ast_synTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAsynTreeContribs(Init.silver_compiler_definition_flow_ast_synTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		}
		((CollectionAttribute)NFlowDef.defaultSynthesizedAttributes[Init.silver_compiler_definition_flow_ast_synTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(new Lazy() {
			// Returns the shared empty list cell and does not depend on the node it receives.
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
		});
		// inhTreeContribs default, FlowDef slot 1, with the same create-if-null rule.
		if (NFlowDef.defaultSynthesizedAttributes[Init.silver_compiler_definition_flow_ast_inhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
			NFlowDef.defaultSynthesizedAttributes[Init.silver_compiler_definition_flow_ast_inhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAinhTreeContribs(Init.silver_compiler_definition_flow_ast_inhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		}
		((CollectionAttribute)NFlowDef.defaultSynthesizedAttributes[Init.silver_compiler_definition_flow_ast_inhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
		});
		// defTreeContribs default, slot 2.
		if (NFlowDef.defaultSynthesizedAttributes[Init.silver_compiler_definition_flow_ast_defTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
			NFlowDef.defaultSynthesizedAttributes[Init.silver_compiler_definition_flow_ast_defTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAdefTreeContribs(Init.silver_compiler_definition_flow_ast_defTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		}
		((CollectionAttribute)NFlowDef.defaultSynthesizedAttributes[Init.silver_compiler_definition_flow_ast_defTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
		});
		// fwdTreeContribs default, slot 3.
		if (NFlowDef.defaultSynthesizedAttributes[Init.silver_compiler_definition_flow_ast_fwdTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
			NFlowDef.defaultSynthesizedAttributes[Init.silver_compiler_definition_flow_ast_fwdTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAfwdTreeContribs(Init.silver_compiler_definition_flow_ast_fwdTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		}
		((CollectionAttribute)NFlowDef.defaultSynthesizedAttributes[Init.silver_compiler_definition_flow_ast_fwdTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
		});
		// fwdInhTreeContribs default, slot 4.
		if (NFlowDef.defaultSynthesizedAttributes[Init.silver_compiler_definition_flow_ast_fwdInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
			NFlowDef.defaultSynthesizedAttributes[Init.silver_compiler_definition_flow_ast_fwdInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAfwdInhTreeContribs(Init.silver_compiler_definition_flow_ast_fwdInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		}
		((CollectionAttribute)NFlowDef.defaultSynthesizedAttributes[Init.silver_compiler_definition_flow_ast_fwdInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
		});
		// prodTreeContribs default, slot 5. No default is set in this method for slot 6
		// (prodGraphContribs) or slot 7 (flowEdges).
		if (NFlowDef.defaultSynthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
			NFlowDef.defaultSynthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAprodTreeContribs(Init.silver_compiler_definition_flow_ast_prodTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		}
		((CollectionAttribute)NFlowDef.defaultSynthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
		});
		// localInhTreeContribs default, slot 8.
		if (NFlowDef.defaultSynthesizedAttributes[Init.silver_compiler_definition_flow_ast_localInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
			NFlowDef.defaultSynthesizedAttributes[Init.silver_compiler_definition_flow_ast_localInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAlocalInhTreeContribs(Init.silver_compiler_definition_flow_ast_localInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		}
		((CollectionAttribute)NFlowDef.defaultSynthesizedAttributes[Init.silver_compiler_definition_flow_ast_localInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
		});
		// localTreeContribs default, slot 12.
		if (NFlowDef.defaultSynthesizedAttributes[Init.silver_compiler_definition_flow_ast_localTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
			NFlowDef.defaultSynthesizedAttributes[Init.silver_compiler_definition_flow_ast_localTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAlocalTreeContribs(Init.silver_compiler_definition_flow_ast_localTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		}
		((CollectionAttribute)NFlowDef.defaultSynthesizedAttributes[Init.silver_compiler_definition_flow_ast_localTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
		});
		// hostSynTreeContribs default, slot 10.
		if (NFlowDef.defaultSynthesizedAttributes[Init.silver_compiler_definition_flow_ast_hostSynTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
			NFlowDef.defaultSynthesizedAttributes[Init.silver_compiler_definition_flow_ast_hostSynTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAhostSynTreeContribs(Init.silver_compiler_definition_flow_ast_hostSynTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		}
		((CollectionAttribute)NFlowDef.defaultSynthesizedAttributes[Init.silver_compiler_definition_flow_ast_hostSynTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
		});
		// nonSuspectContribs default, slot 11.
		if (NFlowDef.defaultSynthesizedAttributes[Init.silver_compiler_definition_flow_ast_nonSuspectContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
			NFlowDef.defaultSynthesizedAttributes[Init.silver_compiler_definition_flow_ast_nonSuspectContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAnonSuspectContribs(Init.silver_compiler_definition_flow_ast_nonSuspectContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		}
		((CollectionAttribute)NFlowDef.defaultSynthesizedAttributes[Init.silver_compiler_definition_flow_ast_nonSuspectContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
		});
		// suspectFlowEdges (slot 9) is given a plain Lazy, not a CollectionAttribute, and with no
		// null check, so any object already in that slot is replaced outright. The Lazy itself
		// evaluates to the empty list.
		NFlowDef.defaultSynthesizedAttributes[Init.silver_compiler_definition_flow_ast_suspectFlowEdges__ON__silver_compiler_definition_flow_ast_FlowDef] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
		};
		// refPossibleDecSiteContribs default, slot 13, again created only if the slot is empty.
		if (NFlowDef.defaultSynthesizedAttributes[Init.silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
			NFlowDef.defaultSynthesizedAttributes[Init.silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CArefPossibleDecSiteContribs(Init.silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		}
		((CollectionAttribute)NFlowDef.defaultSynthesizedAttributes[Init.silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
		});
		// refDecSiteContribs default, slot 14. This is the last of the twelve collection defaults
		// on NFlowDef.
		if (NFlowDef.defaultSynthesizedAttributes[Init.silver_compiler_definition_flow_ast_refDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
			NFlowDef.defaultSynthesizedAttributes[Init.silver_compiler_definition_flow_ast_refDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CArefDecSiteContribs(Init.silver_compiler_definition_flow_ast_refDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		}
		((CollectionAttribute)NFlowDef.defaultSynthesizedAttributes[Init.silver_compiler_definition_flow_ast_refDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
		});
		
		// silver:compiler:definition:flow:ast:prodFlowDef
		PprodFlowDef.initProductionAttributeDefinitions();
		// The FlowDef productions are defined and registered only after every NFlowDef default
		// above has been installed.
		RTTIManager.registerProduction(PprodFlowDef.prodleton);
		
		// silver:compiler:definition:flow:ast:hostSynFlowDef
		PhostSynFlowDef.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PhostSynFlowDef.prodleton);
		
		// silver:compiler:definition:flow:ast:defaultSynEq
		PdefaultSynEq.initProductionAttributeDefinitions();
		// defaultSynEq is defined and registered right after hostSynFlowDef, in the same
		// define-then-register order.
		RTTIManager.registerProduction(PdefaultSynEq.prodleton);
		
		// silver:compiler:definition:flow:ast:synEq
		PsynEq.initProductionAttributeDefinitions();
		// synEq is one of three productions given a local in this file, at local index 0. Its name
		// was already written into PsynEq.occurs_local during setupInheritedAttributes.
		RTTIManager.registerProduction(PsynEq.prodleton);
		
		// silver:compiler:definition:flow:ast:inhEq
		PinhEq.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PinhEq.prodleton);
		
		// silver:compiler:definition:flow:ast:fwdEq
		PfwdEq.initProductionAttributeDefinitions();
		// fwdEq owns the second named local, also at index 0 of its own counter.
		RTTIManager.registerProduction(PfwdEq.prodleton);
		
		// silver:compiler:definition:flow:ast:implicitFwdAffects
		PimplicitFwdAffects.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PimplicitFwdAffects.prodleton);
		
		// silver:compiler:definition:flow:ast:fwdInhEq
		PfwdInhEq.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PfwdInhEq.prodleton);
		
		// silver:compiler:definition:flow:ast:localEq
		PlocalEq.initProductionAttributeDefinitions();
		// localEq sits between fwdInhEq and localInhEq; the order of registrations matches the
		// order of declarations in this method, not any index.
		RTTIManager.registerProduction(PlocalEq.prodleton);
		
		// silver:compiler:definition:flow:ast:localInhEq
		PlocalInhEq.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PlocalInhEq.prodleton);
		
		// silver:compiler:definition:flow:ast:transInhEq
		PtransInhEq.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PtransInhEq.prodleton);
		
		// silver:compiler:definition:flow:ast:localTransInhEq
		PlocalTransInhEq.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PlocalTransInhEq.prodleton);
		
		// silver:compiler:definition:flow:ast:extraEq
		PextraEq.initProductionAttributeDefinitions();
		// extraEq carries the third named local at its own index 0.
		RTTIManager.registerProduction(PextraEq.prodleton);
		
		// silver:compiler:definition:flow:ast:anonEq
		PanonEq.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PanonEq.prodleton);
		
		// silver:compiler:definition:flow:ast:anonInhEq
		PanonInhEq.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PanonInhEq.prodleton);
		
		// silver:compiler:definition:flow:ast:synOccursContextEq
		PsynOccursContextEq.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PsynOccursContextEq.prodleton);
		
		// silver:compiler:definition:flow:ast:patternRuleEq
		PpatternRuleEq.initProductionAttributeDefinitions();
		// patternRuleEq is the last FlowDef production before PatternVarProjection is registered.
		RTTIManager.registerProduction(PpatternRuleEq.prodleton);
		
		// PatternVarProjection is registered as a nonterminal before its single production,
		// patternVarProjection, following the same order as FlowVertex and its productions.
		RTTIManager.registerNonterminal(NPatternVarProjection.nonterminalton);
		
		
		// silver:compiler:definition:flow:ast:patternVarProjection
		PpatternVarProjection.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PpatternVarProjection.prodleton);
		
		// silver:compiler:definition:flow:ast:subtermDecEq
		PsubtermDecEq.initProductionAttributeDefinitions();
		// subtermDecEq begins the last run of FlowDef productions, which ends with
		// localTransRefDecSiteEq.
		RTTIManager.registerProduction(PsubtermDecEq.prodleton);
		
		// silver:compiler:definition:flow:ast:childRefDecSiteEq
		PchildRefDecSiteEq.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PchildRefDecSiteEq.prodleton);
		
		// silver:compiler:definition:flow:ast:localRefDecSiteEq
		PlocalRefDecSiteEq.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PlocalRefDecSiteEq.prodleton);
		
		// silver:compiler:definition:flow:ast:childTransRefDecSiteEq
		PchildTransRefDecSiteEq.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PchildTransRefDecSiteEq.prodleton);
		
		// silver:compiler:definition:flow:ast:localTransRefDecSiteEq
		PlocalTransRefDecSiteEq.initProductionAttributeDefinitions();
		// localTransRefDecSiteEq is the final FlowDef production registered.
		RTTIManager.registerProduction(PlocalTransRefDecSiteEq.prodleton);
		
		// VertexType is registered, then its seven productions from lhsVertexType_real to
		// subtermVertexType.
		RTTIManager.registerNonterminal(NVertexType.nonterminalton);
		
		// silver:compiler:definition:flow:ast:lhsVertexType_real
		PlhsVertexType_real.initProductionAttributeDefinitions();
		// lhsVertexType_real is the production that global_lhsVertexType constructs.
		RTTIManager.registerProduction(PlhsVertexType_real.prodleton);
		
		// silver:compiler:definition:flow:ast:rhsVertexType
		PrhsVertexType.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PrhsVertexType.prodleton);
		
		// silver:compiler:definition:flow:ast:localVertexType
		PlocalVertexType.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PlocalVertexType.prodleton);
		
		// silver:compiler:definition:flow:ast:transAttrVertexType
		PtransAttrVertexType.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PtransAttrVertexType.prodleton);
		
		// silver:compiler:definition:flow:ast:forwardVertexType_real
		PforwardVertexType_real.initProductionAttributeDefinitions();
		// forwardVertexType_real is the production that global_forwardVertexType constructs.
		RTTIManager.registerProduction(PforwardVertexType_real.prodleton);
		
		// silver:compiler:definition:flow:ast:anonVertexType
		PanonVertexType.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PanonVertexType.prodleton);
		
		// silver:compiler:definition:flow:ast:subtermVertexType
		PsubtermVertexType.initProductionAttributeDefinitions();
		// Last registration of the method; after it every nonterminal and production handled in
		// this file is known to RTTIManager.
		RTTIManager.registerProduction(PsubtermVertexType.prodleton);
		
	}

	/**
	 * Per-nonterminal and per-production counters, all starting at 0. They are declared before the
	 * index fields on purpose: Java runs static initializers in text order, so a counter declared
	 * after its index fields would be set back to 0 by its own initializer after those fields had
	 * already incremented it.
	 */
	public static int count_inh__ON__FlowVertex = 0;
	
	
	/**
	 * No index field in this class increments this counter, so it stays 0 here.
	 */
	public static int count_syn__ON__FlowVertex = 0;
	
	
	/**
	 * The production local counters start at 0. Only those of synEq, fwdEq and extraEq are
	 * incremented by fields in this class.
	 */
	public static int count_local__ON__silver_compiler_definition_flow_ast_lhsSynVertex = 0;
	
	
	public static int count_local__ON__silver_compiler_definition_flow_ast_lhsInhVertex = 0;
	
	
	public static int count_local__ON__silver_compiler_definition_flow_ast_rhsSynVertex = 0;
	
	
	public static int count_local__ON__silver_compiler_definition_flow_ast_rhsInhVertex = 0;
	
	
	public static int count_local__ON__silver_compiler_definition_flow_ast_localEqVertex = 0;
	
	
	public static int count_local__ON__silver_compiler_definition_flow_ast_localSynVertex = 0;
	
	
	public static int count_local__ON__silver_compiler_definition_flow_ast_localInhVertex = 0;
	
	
	public static int count_local__ON__silver_compiler_definition_flow_ast_anonEqVertex = 0;
	
	
	public static int count_local__ON__silver_compiler_definition_flow_ast_anonSynVertex = 0;
	
	
	public static int count_local__ON__silver_compiler_definition_flow_ast_anonInhVertex = 0;
	
	
	public static int count_local__ON__silver_compiler_definition_flow_ast_subtermSynVertex = 0;
	
	
	public static int count_local__ON__silver_compiler_definition_flow_ast_subtermInhVertex = 0;
	
	
	public static int count_local__ON__silver_compiler_definition_flow_ast_forwardEqVertex = 0;
	
	
	public static int count_local__ON__silver_compiler_definition_flow_ast_forwardSynVertex = 0;
	
	
	public static int count_local__ON__silver_compiler_definition_flow_ast_forwardInhVertex = 0;
	
	
	/**
	 * No inherited-attribute index in this class draws on this counter, so it stays 0.
	 */
	public static int count_inh__ON__FlowDef = 0;
	
	
	/**
	 * Incremented fifteen times by the FlowDef index fields, so its value after class load is 15.
	 */
	public static int count_syn__ON__FlowDef = 0;
	
	
	public static int count_inh__ON__FlowDefs = 0;
	
	
	/**
	 * Incremented thirteen times by the FlowDefs index fields, ending at 13.
	 */
	public static int count_syn__ON__FlowDefs = 0;
	
	
	public static int count_local__ON__silver_compiler_definition_flow_ast_consFlow = 0;
	
	
	public static int count_local__ON__silver_compiler_definition_flow_ast_nilFlow = 0;
	
	
	public static int count_local__ON__silver_compiler_definition_flow_ast_prodFlowDef = 0;
	
	
	public static int count_local__ON__silver_compiler_definition_flow_ast_hostSynFlowDef = 0;
	
	
	public static int count_local__ON__silver_compiler_definition_flow_ast_defaultSynEq = 0;
	
	
	/**
	 * Ends at 1 after the synEq local index field takes its value.
	 */
	public static int count_local__ON__silver_compiler_definition_flow_ast_synEq = 0;
	
	
	public static int count_local__ON__silver_compiler_definition_flow_ast_inhEq = 0;
	
	
	/**
	 * Ends at 1 after the fwdEq local field.
	 */
	public static int count_local__ON__silver_compiler_definition_flow_ast_fwdEq = 0;
	
	
	public static int count_local__ON__silver_compiler_definition_flow_ast_implicitFwdAffects = 0;
	
	
	public static int count_local__ON__silver_compiler_definition_flow_ast_fwdInhEq = 0;
	
	
	public static int count_local__ON__silver_compiler_definition_flow_ast_localEq = 0;
	
	
	public static int count_local__ON__silver_compiler_definition_flow_ast_localInhEq = 0;
	
	
	public static int count_local__ON__silver_compiler_definition_flow_ast_transInhEq = 0;
	
	
	public static int count_local__ON__silver_compiler_definition_flow_ast_localTransInhEq = 0;
	
	
	/**
	 * Ends at 1 after the extraEq local field.
	 */
	public static int count_local__ON__silver_compiler_definition_flow_ast_extraEq = 0;
	
	
	public static int count_local__ON__silver_compiler_definition_flow_ast_anonEq = 0;
	
	
	public static int count_local__ON__silver_compiler_definition_flow_ast_anonInhEq = 0;
	
	
	public static int count_local__ON__silver_compiler_definition_flow_ast_synOccursContextEq = 0;
	
	
	public static int count_local__ON__silver_compiler_definition_flow_ast_patternRuleEq = 0;
	
	
	public static int count_inh__ON__PatternVarProjection = 0;
	
	
	public static int count_syn__ON__PatternVarProjection = 0;
	
	
	public static int count_local__ON__silver_compiler_definition_flow_ast_patternVarProjection = 0;
	
	
	public static int count_local__ON__silver_compiler_definition_flow_ast_subtermDecEq = 0;
	
	
	public static int count_local__ON__silver_compiler_definition_flow_ast_childRefDecSiteEq = 0;
	
	
	public static int count_local__ON__silver_compiler_definition_flow_ast_localRefDecSiteEq = 0;
	
	
	public static int count_local__ON__silver_compiler_definition_flow_ast_childTransRefDecSiteEq = 0;
	
	
	public static int count_local__ON__silver_compiler_definition_flow_ast_localTransRefDecSiteEq = 0;
	
	
	/**
	 * Declared like the other counters but not incremented by any field in this class. Being
	 * public and not final, it can still be changed by code elsewhere.
	 */
	public static int count_local__ON__silver_compiler_definition_flow_ast_crossnames = 0;
	
	
	public static int count_local__ON__silver_compiler_definition_flow_ast_collectAnonOrigin = 0;
	
	
	public static int count_local__ON__silver_compiler_definition_flow_ast_collectAnonOriginItem = 0;
	
	
	public static int count_inh__ON__VertexType = 0;
	
	
	/**
	 * Incremented five times by the VertexType fields, ending at 5.
	 */
	public static int count_syn__ON__VertexType = 0;
	
	
	public static int count_local__ON__silver_compiler_definition_flow_ast_lhsVertexType_real = 0;
	
	
	public static int count_local__ON__silver_compiler_definition_flow_ast_rhsVertexType = 0;
	
	
	public static int count_local__ON__silver_compiler_definition_flow_ast_localVertexType = 0;
	
	
	public static int count_local__ON__silver_compiler_definition_flow_ast_transAttrVertexType = 0;
	
	
	public static int count_local__ON__silver_compiler_definition_flow_ast_forwardVertexType_real = 0;
	
	
	public static int count_local__ON__silver_compiler_definition_flow_ast_anonVertexType = 0;
	
	
	public static int count_local__ON__silver_compiler_definition_flow_ast_subtermVertexType = 0;
	
	
	/**
	 * Each index field takes the counter's current value and then increments it. This first
	 * FlowDef field gets 0 and leaves count_syn__ON__FlowDef at 1, so the next field gets 1.
	 */
	public static final int silver_compiler_definition_flow_ast_synTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef = count_syn__ON__FlowDef++;
	
	
	public static final int silver_compiler_definition_flow_ast_inhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef = count_syn__ON__FlowDef++;
	
	
	public static final int silver_compiler_definition_flow_ast_defTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef = count_syn__ON__FlowDef++;
	
	
	public static final int silver_compiler_definition_flow_ast_fwdTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef = count_syn__ON__FlowDef++;
	
	
	public static final int silver_compiler_definition_flow_ast_fwdInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef = count_syn__ON__FlowDef++;
	
	
	public static final int silver_compiler_definition_flow_ast_prodTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef = count_syn__ON__FlowDef++;
	
	
	public static final int silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef = count_syn__ON__FlowDef++;
	
	
	/**
	 * flowEdges gets 7, being the eighth field to read the FlowDef counter.
	 */
	public static final int silver_compiler_definition_flow_ast_flowEdges__ON__silver_compiler_definition_flow_ast_FlowDef = count_syn__ON__FlowDef++;
	
	
	public static final int silver_compiler_definition_flow_ast_localInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef = count_syn__ON__FlowDef++;
	
	
	/**
	 * suspectFlowEdges gets 9.
	 */
	public static final int silver_compiler_definition_flow_ast_suspectFlowEdges__ON__silver_compiler_definition_flow_ast_FlowDef = count_syn__ON__FlowDef++;
	
	
	public static final int silver_compiler_definition_flow_ast_hostSynTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef = count_syn__ON__FlowDef++;
	
	
	public static final int silver_compiler_definition_flow_ast_nonSuspectContribs__ON__silver_compiler_definition_flow_ast_FlowDef = count_syn__ON__FlowDef++;
	
	
	public static final int silver_compiler_definition_flow_ast_localTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef = count_syn__ON__FlowDef++;
	
	
	public static final int silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef = count_syn__ON__FlowDef++;
	
	
	/**
	 * Gets 14 and leaves the counter at 15, the number of FlowDef synthesized slots handed out
	 * here.
	 */
	public static final int silver_compiler_definition_flow_ast_refDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef = count_syn__ON__FlowDef++;
	
	
	/**
	 * The FlowDefs fields draw from a separate counter, so numbering restarts at 0 for
	 * synTreeContribs.
	 */
	public static final int silver_compiler_definition_flow_ast_synTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs = count_syn__ON__FlowDefs++;
	
	
	public static final int silver_compiler_definition_flow_ast_inhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs = count_syn__ON__FlowDefs++;
	
	
	public static final int silver_compiler_definition_flow_ast_defTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs = count_syn__ON__FlowDefs++;
	
	
	public static final int silver_compiler_definition_flow_ast_fwdTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs = count_syn__ON__FlowDefs++;
	
	
	public static final int silver_compiler_definition_flow_ast_fwdInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs = count_syn__ON__FlowDefs++;
	
	
	public static final int silver_compiler_definition_flow_ast_prodTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs = count_syn__ON__FlowDefs++;
	
	
	public static final int silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDefs = count_syn__ON__FlowDefs++;
	
	
	/**
	 * localInhTreeContribs on FlowDefs gets 7; the FlowDef field of the same name got 8.
	 */
	public static final int silver_compiler_definition_flow_ast_localInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs = count_syn__ON__FlowDefs++;
	
	
	public static final int silver_compiler_definition_flow_ast_hostSynTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs = count_syn__ON__FlowDefs++;
	
	
	public static final int silver_compiler_definition_flow_ast_nonSuspectContribs__ON__silver_compiler_definition_flow_ast_FlowDefs = count_syn__ON__FlowDefs++;
	
	
	public static final int silver_compiler_definition_flow_ast_localTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs = count_syn__ON__FlowDefs++;
	
	
	public static final int silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDefs = count_syn__ON__FlowDefs++;
	
	
	/**
	 * Gets 12, the last FlowDefs index, leaving that counter at 13.
	 */
	public static final int silver_compiler_definition_flow_ast_refDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDefs = count_syn__ON__FlowDefs++;
	
	
	/**
	 * synEq's local index is 0, because its counter was 0 before this increment.
	 */
	public static final int silver_compiler_definition_flow_ast_Flow_sv_172_2_edges__ON__silver_compiler_definition_flow_ast_synEq = count_local__ON__silver_compiler_definition_flow_ast_synEq++;
	
	
	/**
	 * fwdEq's local index is 0 for the same reason.
	 */
	public static final int silver_compiler_definition_flow_ast_Flow_sv_206_2_edges__ON__silver_compiler_definition_flow_ast_fwdEq = count_local__ON__silver_compiler_definition_flow_ast_fwdEq++;
	
	
	/**
	 * extraEq's local index is 0.
	 */
	public static final int silver_compiler_definition_flow_ast_Flow_sv_327_2_edges__ON__silver_compiler_definition_flow_ast_extraEq = count_local__ON__silver_compiler_definition_flow_ast_extraEq++;
	
	
	/**
	 * VertexType numbering starts from its own counter at 0.
	 */
	public static final int silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_VertexType = count_syn__ON__VertexType++;
	
	
	public static final int silver_compiler_definition_flow_ast_synVertex__ON__silver_compiler_definition_flow_ast_VertexType = count_syn__ON__VertexType++;
	
	
	public static final int silver_compiler_definition_flow_ast_inhVertex__ON__silver_compiler_definition_flow_ast_VertexType = count_syn__ON__VertexType++;
	
	
	public static final int silver_compiler_definition_flow_ast_fwdVertex__ON__silver_compiler_definition_flow_ast_VertexType = count_syn__ON__VertexType++;
	
	
	/**
	 * eqVertex gets 4, leaving count_syn__ON__VertexType at 5.
	 */
	public static final int silver_compiler_definition_flow_ast_eqVertex__ON__silver_compiler_definition_flow_ast_VertexType = count_syn__ON__VertexType++;
	
	
	// Top-level decoration context
	static final DecoratedNode context = TopNode.singleton;
	
	/**
	 * The Evaluable builds a PlhsVertexType_real only when the thunk is evaluated, not when the
	 * class loads, so loading Init constructs no node.
	 */
	public static final Thunk<NVertexType> global_lhsVertexType = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>() { public NVertexType eval() { return new PlhsVertexType_real(false); }});
	/**
	 * Same deferred pattern for a PforwardVertexType_real value.
	 */
	public static final Thunk<NVertexType> global_forwardVertexType = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>() { public NVertexType eval() { return new PforwardVertexType_real(false); }});
	/**
	 * Deferred construction of a localEqVertex node whose argument is a StringCatter wrapping the
	 * text forward. It is typed as NFlowVertex, while the two fields above are typed as
	 * NVertexType.
	 */
	public static final Thunk<NFlowVertex> global_forwardEqVertex_singleton = new Thunk<NFlowVertex>(new Thunk.Evaluable<NFlowVertex>() { public NFlowVertex eval() { return new PlocalEqVertex(false, new StringCatter("forward")); }});

}
