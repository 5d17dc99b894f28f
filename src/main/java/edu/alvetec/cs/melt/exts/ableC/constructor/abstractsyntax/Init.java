/*
 * Adds the constructor extension's newProd and deleteProd attributes to the host Type and ExtType
 * nonterminals, and declares the local attributes of the newExpr and deleteStmt productions, in
 * the host attribute tables. Slot numbers are claimed when the class loads, by bumping shared
 * counters. setupInheritedAttributes names those slots and allocates inherited-attribute arrays.
 * initProductionAttributeDefinitions installs the attribute equations and registers the two
 * productions. postInit records the attribute occurrences with RTTIManager. Each phase first runs
 * the same phase of the langutil, core and ableC host, env and construction packages, and a flag
 * per phase makes repeated calls return at once.
 */
package edu.alvetec.cs.melt.exts.ableC.constructor.abstractsyntax;

import common.DecoratedNode;
import common.Lazy;
import common.OriginContext;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TopNode;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExtType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStmt;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PextType;

import silver.core.NLocation;
import silver.core.PbuiltinLoc;
import silver.core.Pnothing;

public class Init {
	static public void initAllStatics() {
		if(preInit) return;
		// The flag is set before the dependencies are called, so a cycle of Init classes that
		// leads back here returns at once rather than recursing.
		preInit = true;
		
		// First invoke init on dependencies
		silver.langutil.reflect.Init.initAllStatics();
		silver.core.Init.initAllStatics();
		edu.alvetec.cs.melt.ableC.abstractsyntax.construction.Init.initAllStatics();
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.initAllStatics();
		edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.initAllStatics();
		silver.langutil.pp.Init.initAllStatics();
		silver.langutil.Init.initAllStatics();
		initAllStatics();
	}
	
	static public void init() {
		if(init) return;
		init = true;
		
		// First invoke init on dependencies
		setupInheritedAttributes();
	
		silver.langutil.reflect.Init.init();
		silver.core.Init.init();
		edu.alvetec.cs.melt.ableC.abstractsyntax.construction.Init.init();
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.init();
		edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.init();
		silver.langutil.pp.Init.init();
		silver.langutil.Init.init();
		init();
	
		// This step installs equations into host tables such as NType.defaultSynthesizedAttributes
		// and PextType.synthesizedAttributes, so it runs only after the host Init.init call above
		// has returned.
		initProductionAttributeDefinitions();
	}
	
	/**
	 * Unlike the top-level Init, this postInit does work of its own once its dependencies finish:
	 * it registers attribute occurrences with RTTIManager.
	 */
	static public void postInit() {
		if(postInit) return;
		postInit = true;
		
		// First invoke postInit on dependencies
		silver.langutil.reflect.Init.postInit();
		silver.core.Init.postInit();
		edu.alvetec.cs.melt.ableC.abstractsyntax.construction.Init.postInit();
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.postInit();
		edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.postInit();
		silver.langutil.pp.Init.postInit();
		silver.langutil.Init.postInit();
		postInit();
	
		// Each call ties a nonterminal name and an attribute name to the slot number claimed
		// below. There are four pairs in all: newProd and deleteProd, each on Type and on ExtType.
		RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:abstractsyntax:host:Type", "edu:umn:cs:melt:exts:ableC:constructor:abstractsyntax:newProd", edu_alvetec_cs_melt_exts_ableC_constructor_abstractsyntax_newProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
		RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType", "edu:umn:cs:melt:exts:ableC:constructor:abstractsyntax:newProd", edu_alvetec_cs_melt_exts_ableC_constructor_abstractsyntax_newProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
		RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:abstractsyntax:host:Type", "edu:umn:cs:melt:exts:ableC:constructor:abstractsyntax:deleteProd", edu_alvetec_cs_melt_exts_ableC_constructor_abstractsyntax_deleteProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
		RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType", "edu:umn:cs:melt:exts:ableC:constructor:abstractsyntax:deleteProd", edu_alvetec_cs_melt_exts_ableC_constructor_abstractsyntax_deleteProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
	}

private static void setupInheritedAttributes() {
// Stores the full attribute name at its slot in the nonterminal's synthesized-name table, one
// entry for each attribute and nonterminal pair.
NType.occurs_syn[edu_alvetec_cs_melt_exts_ableC_constructor_abstractsyntax_newProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = "edu:umn:cs:melt:exts:ableC:constructor:abstractsyntax:newProd";
NExtType.occurs_syn[edu_alvetec_cs_melt_exts_ableC_constructor_abstractsyntax_newProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = "edu:umn:cs:melt:exts:ableC:constructor:abstractsyntax:newProd";
NType.occurs_syn[edu_alvetec_cs_melt_exts_ableC_constructor_abstractsyntax_deleteProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = "edu:umn:cs:melt:exts:ableC:constructor:abstractsyntax:deleteProd";
NExtType.occurs_syn[edu_alvetec_cs_melt_exts_ableC_constructor_abstractsyntax_deleteProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = "edu:umn:cs:melt:exts:ableC:constructor:abstractsyntax:deleteProd";
// The localErrors local of newExpr only gets a name here; no inherited-attribute array is
// allocated for it.
PnewExpr.occurs_local[edu_alvetec_cs_melt_exts_ableC_constructor_abstractsyntax_AbstractSyntax_sv_46_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_constructor_abstractsyntax_newExpr] = "edu:umn:cs:melt:exts:ableC:constructor:abstractsyntax:newExpr:local:edu:umn:cs:melt:exts:ableC:constructor:abstractsyntax:AbstractSyntax_sv:46:2:localErrors";
// The fwrd local gets an empty Lazy array NExpr.num_inh_attrs long, with one slot for each
// inherited attribute of Expr.
PnewExpr.localInheritedAttributes[edu_alvetec_cs_melt_exts_ableC_constructor_abstractsyntax_AbstractSyntax_sv_54_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_constructor_abstractsyntax_newExpr] = new Lazy[NExpr.num_inh_attrs];
PnewExpr.occurs_local[edu_alvetec_cs_melt_exts_ableC_constructor_abstractsyntax_AbstractSyntax_sv_54_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_constructor_abstractsyntax_newExpr] = "edu:umn:cs:melt:exts:ableC:constructor:abstractsyntax:newExpr:local:edu:umn:cs:melt:exts:ableC:constructor:abstractsyntax:AbstractSyntax_sv:54:2:fwrd";
PdeleteStmt.occurs_local[edu_alvetec_cs_melt_exts_ableC_constructor_abstractsyntax_AbstractSyntax_sv_75_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_constructor_abstractsyntax_deleteStmt] = "edu:umn:cs:melt:exts:ableC:constructor:abstractsyntax:deleteStmt:local:edu:umn:cs:melt:exts:ableC:constructor:abstractsyntax:AbstractSyntax_sv:75:2:localErrors";
// deleteStmt follows the same pattern, except that its fwrd local's array is sized by
// NStmt.num_inh_attrs.
PdeleteStmt.localInheritedAttributes[edu_alvetec_cs_melt_exts_ableC_constructor_abstractsyntax_AbstractSyntax_sv_83_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_constructor_abstractsyntax_deleteStmt] = new Lazy[NStmt.num_inh_attrs];
PdeleteStmt.occurs_local[edu_alvetec_cs_melt_exts_ableC_constructor_abstractsyntax_AbstractSyntax_sv_83_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_constructor_abstractsyntax_deleteStmt] = "edu:umn:cs:melt:exts:ableC:constructor:abstractsyntax:deleteStmt:local:edu:umn:cs:melt:exts:ableC:constructor:abstractsyntax:AbstractSyntax_sv:83:2:fwrd";
}

private static boolean preInit = false;
private static boolean init = false;
private static boolean postInit = false;

/**
 * These counters must be declared above the indices that increment them. Static initializers run
 * in textual order, so an = 0 placed later would wipe the counts already taken.
 */
static public int count_local__ON__edu_alvetec_cs_melt_exts_ableC_constructor_abstractsyntax_newExpr = 0;
static public int count_local__ON__edu_alvetec_cs_melt_exts_ableC_constructor_abstractsyntax_deleteStmt = 0;
/**
 * Claims the next synthesized slot on Type by post-incrementing the host counter. For example, if
 * count_syn__ON__Type is 7 when this class loads, newProd gets 7, deleteProd below gets 8 and the
 * counter is left at 9.
 */
static public final int edu_alvetec_cs_melt_exts_ableC_constructor_abstractsyntax_newProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Type++;
/**
 * ExtType keeps its own counter, so the ExtType slot for newProd is independent of its Type slot.
 */
static public final int edu_alvetec_cs_melt_exts_ableC_constructor_abstractsyntax_newProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__ExtType++;
static public final int edu_alvetec_cs_melt_exts_ableC_constructor_abstractsyntax_deleteProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Type++;
static public final int edu_alvetec_cs_melt_exts_ableC_constructor_abstractsyntax_deleteProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__ExtType++;
/**
 * Local slots for newExpr start from 0: localErrors takes 0, fwrd takes 1 and the counter ends at
 * 2. The two locals of deleteStmt likewise get 0 and 1.
 */
static public final int edu_alvetec_cs_melt_exts_ableC_constructor_abstractsyntax_AbstractSyntax_sv_46_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_constructor_abstractsyntax_newExpr = count_local__ON__edu_alvetec_cs_melt_exts_ableC_constructor_abstractsyntax_newExpr++;
static public final int edu_alvetec_cs_melt_exts_ableC_constructor_abstractsyntax_AbstractSyntax_sv_54_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_constructor_abstractsyntax_newExpr = count_local__ON__edu_alvetec_cs_melt_exts_ableC_constructor_abstractsyntax_newExpr++;
static public final int edu_alvetec_cs_melt_exts_ableC_constructor_abstractsyntax_AbstractSyntax_sv_75_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_constructor_abstractsyntax_deleteStmt = count_local__ON__edu_alvetec_cs_melt_exts_ableC_constructor_abstractsyntax_deleteStmt++;
static public final int edu_alvetec_cs_melt_exts_ableC_constructor_abstractsyntax_AbstractSyntax_sv_83_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_constructor_abstractsyntax_deleteStmt = count_local__ON__edu_alvetec_cs_melt_exts_ableC_constructor_abstractsyntax_deleteStmt++;

private static void initProductionAttributeDefinitions() {
// The Type-wide default for newProd is a fresh Pnothing(false), built again on every evaluation.
// deleteProd below has the same default.
NType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_exts_ableC_constructor_abstractsyntax_newProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
	public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		return new Pnothing(false);
	}
};
NType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_exts_ableC_constructor_abstractsyntax_deleteProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
	public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		return new Pnothing(false);
	}
};
// For the extType production, the Type-level newProd is read from child 1 using the ExtType slot
// rather than the Type slot, so the result is whatever that child yields for newProd.
PextType.synthesizedAttributes[edu_alvetec_cs_melt_exts_ableC_constructor_abstractsyntax_newProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
	public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_exts_ableC_constructor_abstractsyntax_newProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
	}
};
// deleteProd is passed through the same way, from child 1 at the ExtType deleteProd slot.
PextType.synthesizedAttributes[edu_alvetec_cs_melt_exts_ableC_constructor_abstractsyntax_deleteProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
	public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_exts_ableC_constructor_abstractsyntax_deleteProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
	}
};
// ExtType likewise defaults both attributes to a fresh Pnothing(false).
NExtType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_exts_ableC_constructor_abstractsyntax_newProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
	public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		return new Pnothing(false);
	}
};
NExtType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_exts_ableC_constructor_abstractsyntax_deleteProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
	public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		return new Pnothing(false);
	}
};
// Each production fills in its own equations before its prodleton is handed to
// RTTIManager.registerProduction.
PnewExpr.initProductionAttributeDefinitions();
RTTIManager.registerProduction(PnewExpr.prodleton);
PdeleteStmt.initProductionAttributeDefinitions();
RTTIManager.registerProduction(PdeleteStmt.prodleton);
}

static final DecoratedNode context = TopNode.singleton;

/**
 * A built-in location labelled constructor, made by PbuiltinLoc.invoke under the global origin
 * context. The call is put off until the Thunk is demanded instead of being made at class load.
 */
public static final Thunk<NLocation> global_builtin = new Thunk<NLocation>(new Thunk.Evaluable<NLocation>() { public final NLocation eval() { return PbuiltinLoc.invoke(OriginContext.GLOBAL_CONTEXT, new StringCatter("constructor")); } });
}
