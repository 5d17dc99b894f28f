/*
 * Builds a Designation_c node from an identifier child followed by a colon token, with a location
 * annotation. The node's one synthesized attribute, the ast attribute, is a field designator that
 * names the identifier's ast on top of an initial designator. Children are kept as possibly lazy
 * objects and forced the first time they are read. The static attribute arrays are shared by every
 * instance and filled in by initProductionAttributeDefinitions. The nested Prodleton rebuilds
 * nodes from reflected ASTs after checking type, child count and annotation names, and Factory
 * builds them from plain arrays.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.Thunk;
import common.TypeRep;
import common.Util;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PfieldDesignator;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PinitialDesignator;
import edu.alvetec.cs.melt.ableC.concretesyntax.NDesignation_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.NIdentifier_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TColon_t;

import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_110_0 extends NDesignation_c {
	/**
	 * Child positions used by getChild, getChildLazy and the childInheritedAttributes table: 0 is
	 * the identifier and 1 is the colon.
	 */
	public static final int i_id = 0;
	public static final int i__G_0 = 1;
	/**
	 * Only the identifier slot names a nonterminal type; the colon slot holds null.
	 */
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:concretesyntax:Identifier_c",null};
	/**
	 * The local attribute count comes from Init and sizes every per-local array below, so those
	 * arrays stay the same length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_110_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * These arrays are static, so one table of attribute definitions, indexed by attribute number,
	 * serves every node of this production.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NDesignation_c.num_syn_attrs];
	/**
	 * There is one row per child, but the static block fills only row i_id, so the colon's row
	 * stays null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_110_0.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_110_0.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_110_0.num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NDesignation_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Both children hold -1, meaning no inherited-context type variable is tied to either child.
	 */
	public static final int[] childInhContextTypeVars = {-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// The identifier child gets one slot for each inherited attribute that NIdentifier_c
		// declares.
		childInheritedAttributes[i_id] = new Lazy[edu.alvetec.cs.melt.ableC.concretesyntax.NIdentifier_c.num_inh_attrs];
	}

// constructor
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_110_0(NOriginInfo origin, boolean isUniqueInvocation,Object c_id,Object c_colon, final Object a_silver_core_location) {
	// Only the uniqueness flag and the location reach the superclass; the children are stored in
	// this class's own fields.
	super(isUniqueInvocation, a_silver_core_location);
	child_id = c_id;
	child_colon = c_colon;
}
/**
 * Passes false for the uniqueness flag.
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_110_0(NOriginInfo origin,Object c_id,Object c_colon, final Object a_silver_core_location) {
	this(origin, false,c_id,c_colon, a_silver_core_location);
}
/**
 * Passes a null origin.
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_110_0(boolean isUniqueInvocation,Object c_id,Object c_colon, final Object a_silver_core_location) {
	this(null, isUniqueInvocation,c_id,c_colon, a_silver_core_location);
}
/**
 * Passes both null origin and false uniqueness by chaining through the origin-taking overload.
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_110_0(Object c_id,Object c_colon, final Object a_silver_core_location) {
	this(null,c_id,c_colon, a_silver_core_location);
}

// accessors for children

private Object child_id;

/**
 * Util.demand forces a deferred value, and the result is written back over the field. The first
 * call evaluates a thunk, and later calls get the cached NIdentifier_c at once.
 */
public final NIdentifier_c getChild_id() {
	NIdentifier_c result = (NIdentifier_c)Util.demand(child_id);
	child_id = result;
	return result;
}

private Object child_colon;

/**
 * Forces and caches the colon token the same way as getChild_id.
 */
public final TColon_t getChild__G_0() {
	TColon_t result = (TColon_t)Util.demand(child_colon);
	child_colon = result;
	return result;
}

@Override
public Object getChild(final int index) {
	// Index 0 gives the forced identifier, 1 gives the forced colon, and any other index gives
	// null, not an exception.
	switch(index) {
		case 0: return this.getChild_id();
		case 1: return this.getChild__G_0();
		default: return null;
	}
}

@Override
public Object getChildLazy(final int index) {
	// Returns the stored objects as they are, which may still be unevaluated thunks, so reading
	// them forces nothing.
	switch(index) {
		case 0: return this.child_id;
		case 1: return this.child_colon;
		default: return null;
	}
}

public Lazy getChildDecSite(final int childIndex) {
	// No child has a declaration site, so every index yields null.
	switch(childIndex) {
		default: return null;
	}
}

@Override
public final int getNumberOfChildren() {
	return 2;
}

// Synthesized Accessors

public Lazy getSynthesized(final int i) {
	return this.synthesizedAttributes[i];
}

public Lazy[] getLocalInheritedAttributes(final int i) {
	return this.localInheritedAttributes[i];
}

public Lazy[] getChildInheritedAttributes(final int i) {
	return this.childInheritedAttributes[i];
}

// Forward Production Accessors

public boolean hasForward() {
	// Returning false tells the runtime not to call evalForward.
	return false;
}

public Node evalForward(final DecoratedNode context) {
	// Reached only if a caller ignores hasForward.
	throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_110_0 erroneously claimed to forward");
}

public Lazy[] getForwardInheritedAttributes() {
	return this.forwardInheritedAttributes;
}

// Local Attributes
 
public boolean getLocalIsForward(final int i) {
	return this.localIsForward[i];
}

public common.Lazy getLocal(final int i) {
	return this.localAttributes[i];
}

public common.Lazy getLocalDecSite(final int i) {
	return this.localDecSites[i];
}

public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}

public final String getNameOfLocalAttr(final int i) {
	return occurs_local[i];
}

@Override
public String getName() {
	return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_110_0";
}

// Universal Accessors

public Node evalUndecorate(final DecoratedNode context) {
	// Rebuilds an undecorated copy from the context's undecorated first child, with the stored
	// colon and the same location annotation; the copy gets a null origin.
	return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_110_0((Object)context.childUndecoratedLazy(0), child_colon, anno_silver_core_location);
}

public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_110_0> getProdleton() {
    return prodleton;
}

@Override
public final TypeRep getType() {
    // Each call creates a fresh BaseTypeRep for Designation_c.
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Designation_c");
}

// Init Method

static void initProductionAttributeDefinitions() {
	// synthesized attribute definitions

	synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Designation_c] // silver:langutil:ast on edu:umn:cs:melt:ableC:concretesyntax:Designation_c
		= new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Builds the field designator with a new construction origin from the context
				// node. Its base, an initial designator, is wrapped in a Thunk and built only when
				// demanded. Its field is the identifier child's ast attribute, fetched lazily
				// through the decorated context.
				return (new PfieldDesignator((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, (new Thunk(new Thunk.Evaluable() {
					@Override
					public final Object eval() {
						 // Each time this thunk is evaluated it makes its own construction origin
						 // from the same context node.
						 return (new PinitialDesignator((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false))
						;
					}
				})), context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Identifier_c)));
			}
		};
	};

// PRODUCTION reify node
public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_110_0> {
	@Override
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_110_0 reify(final silver.core.NAST originalAST, final ConsCell rules, final TypeRep resultType,
				final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs
				) {
		// Names and ASTs must pair one-to-one, because annotationASTs[0] is read as the location
		// below.
		assert(annotationNames.length == annotationASTs.length);
		final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Designation_c");
		// A result type that cannot unify with Designation_c is rejected before any child is
		// reified.
		if (!TypeRep.unify(resultType, givenType)) {
			throw new common.exceptions.SilverError("reify is constructing " + resultType.toString()
				+ ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_110_0 AST.");
		}
		// For example, three child ASTs throw an error reporting "expected 2 child(ren), but got
		// 3".
		if (childASTs.length != 2) {
			throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_110_0 expected 2 child(ren), but got " + childASTs.length + ".");
		}
			// Arrays.equals compares element by element, so the names must be exactly the location
			// annotation alone; an empty array or an extra name fails.
			final String[] expectedAnnotationNames = {"silver:core:location"};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_110_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
		Object c_id = null;
		try {
					// A reify failure is rewrapped with the production name, the child name, the
					// child count 2 and index 0, so the trace shows which child broke.
					c_id = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c"), childASTs[0]);
		} catch (common.exceptions.SilverException e) {
					throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_110_0", "id", 2, 0, e);
		}
		Object c_colon = null;
		try {
					// Same as above for the colon token at index 1, which is reported under the
					// name _G_0.
					c_colon = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Colon_t"), childASTs[1]);
		} catch (common.exceptions.SilverException e) {
					throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_110_0", "_G_0", 2, 1, e);
		}
		Object a_silver_core_location;
		try {
			// The location annotation is reified as silver:core:Location, and a failure is tagged
			// with the annotation name.
			a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_110_0", "silver:core:location", e);
		}
		// The origin records the original AST and the rules, and marks the node as set from
		// reification.
		return (new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_110_0(new PoriginOriginInfo(originalAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT)
			,c_id,c_colon, a_silver_core_location));
	}

    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_110_0 constructDirect(Object[] children, Object[] annos) {
		// Children are read positionally: 0 is the identifier and 1 is the colon; annos[0] is the
		// location. Both arrays must be at least that long.
		int counter = 0;
		Object c_id = children[counter];
		counter++;
		Object c_colon = children[counter];
		counter++;
		counter = 0;
        return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_110_0(c_id,c_colon, annos[0]);
    }

	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_110_0";
	}

	public RTTIManager.Nonterminalton<NDesignation_c> getNonterminalton() {
		return NDesignation_c.nonterminalton;
	}

	public String getTypeUnparse() {
		// Readable signature: an identifier followed by a colon produces a Designation_c.
		return " => top::Designation_c ::= id::Identifier_c ':' ";
	}

	public int getChildCount() {
		return 2;
	}

	public int getAnnoCount() {
		return 1;
	}

	public String[] getOccursInh() {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_110_0.occurs_inh;
	}

	public String[] getChildTypes() {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_110_0.childTypes;
	}

	public Lazy[][] getChildInheritedAttributes() {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_110_0.childInheritedAttributes;
	}
}

/**
 * A single shared Prodleton serves getProdleton on every instance.
 */
public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_110_0> prodleton = new Prodleton();
public static final NodeFactory<NDesignation_c> factory = new Factory();
public static final class Factory extends NodeFactory<NDesignation_c> {
	@Override
	public final NDesignation_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
	    // The origin comes from the caller's OriginContext, unlike the null-origin constructors.
	    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_110_0(originCtx.makeNewConstructionOrigin(true)
			,children[0], children[1], annotations[0]);
	}
	@Override
	public final AppTypeRep getType() {
		// Curried type built from the inside out: a two-child function with a location annotation,
		// applied to Identifier_c, then Colon_t, then Location, yielding Designation_c.
		return new AppTypeRep(new common.AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {"location"})
, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c"))
, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Colon_t")), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Designation_c"));
	}
	@Override
	public final String toString() {
		return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_110_0";
	}
}

}
