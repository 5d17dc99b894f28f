/*
 * Builds the parse-tree node for a template argument whose one child is a constant and which
 * carries a location annotation. The attribute tables are static arrays shared by every instance.
 * initProductionAttributeDefinitions fills them once, and the node methods just index into them by
 * key. The only attribute defined here, ast, wraps the constant's own ast as a value
 * template-argument name tagged with this term's location. Nodes come from the constructors, from
 * the Factory given child and annotation arrays, or from the Prodleton when reifying an AST or
 * building directly from arrays.
 */
package edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateArguments;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.concretesyntax.NConstant_c;
import edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.PvalueTemplateArgName;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_31_0 extends NTemplateArgument_c {
public static final int i_c = 0;
public static final String childTypes[] = new String[] {"edu:umn:cs:melt:ableC:concretesyntax:Constant_c"};
/**
 * Sizes every local-attribute table below, so any local key passed to getLocal, getLocalDecSite or
 * getLocalIsForward must be below this count or the array access throws.
 */
public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_31_0;
public static final String occurs_local[] = new String[num_local_attrs];
/**
 * Indexed by the nonterminal's synthesized-attribute keys. Slots stay null until
 * initProductionAttributeDefinitions fills them, and only the ast slot is filled in this class.
 */
public static final Lazy synthesizedAttributes[] = new Lazy[num_syn_attrs];
/**
 * One row per child. The single row is sized in the static block below, since its width depends on
 * the child's nonterminal.
 */
public static final Lazy childInheritedAttributes[][] = new Lazy[1][];
public static final Lazy localAttributes[] = new Lazy[num_local_attrs];
public static final Lazy localDecSites[] = new Lazy[num_local_attrs];
public static final Lazy localInheritedAttributes[][] = new Lazy[num_local_attrs][];
public static final Lazy forwardInheritedAttributes[] = new Lazy[num_inh_attrs];
public static final boolean localIsForward[] = new boolean[num_local_attrs];
public static final int childInhContextTypeVars[] = { -1 };
public static final int localInhContextTypeVars[] = new int[num_local_attrs];
static {
	// The row is sized by Constant_c's inherited-attribute count because keys into it are the
	// child type's attribute keys, not this nonterminal's.
	childInheritedAttributes[0] = new Lazy[NConstant_c.num_inh_attrs];
}

// Children
private Object child_c;
/**
 * The stored child may still be unevaluated. Util.demand forces it, and writing the result back
 * means later calls return the cached node without evaluating again.
 */
public final NConstant_c getChild_c() {
	NConstant_c result = (NConstant_c)Util.demand(child_c);
	child_c = result;
	return result;
}

/**
 * Index 0 is the only child; any other index gives null rather than throwing.
 */
public Object getChild(final int index) {
	switch (index) {
	case 0: return getChild_c();
	default: return null;
	}
}

/**
 * Returns the stored value without forcing it, so callers may receive an unevaluated child.
 */
public Object getChildLazy(final int index) {
	switch (index) {
	case 0: return child_c;
	default: return null;
	}
}

/**
 * The switch has no cases, so this returns null for every index.
 */
public Lazy getChildDecSite(final int index) {
	switch (index) {
	default: return null;
	}
}

// Children count

public final int getNumberOfChildren() {
	return 1;
}

// Synthesized/collection attribute access
public Lazy getSynthesized(int key) {
	// A key with no definition in this production yields null, because the array slots default to
	// null.
	return synthesizedAttributes[key];
}

// Inherited access by child
public Lazy[] getLocalInheritedAttributes(final int key) {
	return localInheritedAttributes[key];
}
public Lazy[] getChildInheritedAttributes(final int key) {
	return childInheritedAttributes[key];
}

// Forwarding
public Node evalUndecorate(DecoratedNode context) {
	// Builds a fresh node from the context's undecorated child 0 and this node's location
	// annotation, so nothing from the decorated state is carried into the copy.
	return new Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_31_0(context.childUndecoratedLazy(0), anno_silver_core_location);
}
public boolean hasForward() {
	// Because this returns false, evalForward below should never be called; if it is, it throws an
	// internal error.
	return false;
}
public Node evalForward(DecoratedNode context) {
	throw new SilverInternalError("Production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_31_0 erroneously claimed to forward");
}

// Forward inherited utilities
public Lazy[] getForwardInheritedAttributes() {
	return forwardInheritedAttributes;
}

// Locals access
public boolean getLocalIsForward(int key) {
	return localIsForward[key];
}

// Local attribute access
public Lazy getLocal(int key) {
	return localAttributes[key];
}
public Lazy getLocalDecSite(int key) {
	return localDecSites[key];
}

// Local attribute counts
public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}

public final String getNameOfLocalAttr(int index) {
	return occurs_local[index];
}

// Other utilities
public String getName() {
	return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_31_0";
}
public final TypeRep getType() {
	return new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:TemplateArgument_c");
}

// Attribute init dispatcher
static void initProductionAttributeDefinitions() {
	// ast is computed per decorated node. The child's ast is requested lazily through
	// childDecoratedSynthesizedLazy, and the location is wrapped in a Thunk. Neither is evaluated
	// until the resulting name actually needs it.
	synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_TemplateArgument_c] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
		return new PvalueTemplateArgName(false, context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Constant_c), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
			// getTermThatWasDecorated recovers the undecorated term behind this context. It is
			// cast to Alocation only to read its location annotation.
			return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
		}}));

		} };
}

// Constructors
public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_31_0(final NOriginInfo origin, final boolean isUniqueInvocation, Object c_c, Object a_silver_core_location) {
	// The other constructors all chain here. The child is stored exactly as given, possibly lazy,
	// and is forced only when getChild_c is called.
	super(isUniqueInvocation, a_silver_core_location);
	child_c = c_c;
}

public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_31_0(final NOriginInfo origin, Object c_c, Object a_silver_core_location) {
	this(origin, false, c_c, a_silver_core_location);
}

public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_31_0(final boolean isUniqueInvocation, Object c_c, Object a_silver_core_location) {
	this(null, isUniqueInvocation, c_c, a_silver_core_location);
}

public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_31_0(Object c_c, Object a_silver_core_location) {
	this(null, c_c, a_silver_core_location);
}

// Singleton Prodleton
public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_31_0> prodleton = new Prodleton();

public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_31_0> getProdleton() {
	return prodleton;
}

// Factory
public static final NodeFactory<NTemplateArgument_c> factory = new Factory();

// Factory and Prodleton implementations

public static final class Factory extends NodeFactory<NTemplateArgument_c> {
	public final NTemplateArgument_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Uses only position 0 of each array and ignores originCtx. Arrays shorter than one
		// element make this throw ArrayIndexOutOfBoundsException.
		return new Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_31_0(children[0], annotations[0]);
	}
	public final AppTypeRep getType() {
		// Curried type: take a Constant_c and then a Location, supplied as the single annotation
		// named location, to produce a TemplateArgument_c.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:TemplateArgument_c"));
	}
	
	public final String toString() {
		return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_31_0";
	}
}

public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_31_0> {
	
	/**
	 * Runs four checks in a fixed order: result type, child count, annotation names, then
	 * reification of the child and then the annotation. A structural mismatch is therefore
	 * reported before any child work is done.
	 */
	public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_31_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		assert annotationNames.length == annotationASTs.length;
		
		final int ia_silver_core_location = 0;
		Object c_c, a_silver_core_location;
		
		// Check that the correct production appears here
		
		final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:TemplateArgument_c");
		
		// unify lets a resultType that is still a type variable match, while a concrete different
		// nonterminal fails here.
		if (!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_31_0 AST.");
		
		// Verify the number of children is correct
		
		if (childASTs.length != 1)
			throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_31_0 expected 1 child(ren), but got " + childASTs.length + ".");
		
		// Verify that the correct annotations, and no others, are present
		
		final String[] expectedAnnotationNames = { "silver:core:location" };
		// Arrays.equals needs the same length and the same order. An empty array, or the location
		// name plus any extra name, is rejected.
		if (!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_31_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		
		// Reify each child
		
		c_c = null;
		try {
			// A failure in the child is rewrapped with this production's name, the child name c,
			// the child count 1 and index 0, so the trace shows where reification broke.
			c_c = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c"), childASTs[0]);
		} catch(SilverException e) {
			throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_31_0", "c", 1, 0, e);
		}
		
		// Reify the supplied annotations
		
		a_silver_core_location = null;
		try {
			// The names check guaranteed exactly one annotation name. Index 0 also relies on
			// annotationASTs having the same length, which the assert above checks only when
			// assertions are enabled.
			a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
		} catch(SilverException e) {
			throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_31_0", "silver:core:location", e);
		}
		
		return new Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_31_0(c_c, a_silver_core_location);
	}

	public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_31_0 constructDirect(final Object[] children, final Object[] annos) {
		// counter is reset to 0 between children and annotations because each array is indexed
		// from its own start. Only the first entry of each is read, and no length is checked.
		int counter = 0;
		Object c_c = children[counter];
		counter++;
		counter = 0;
		Object a_silver_core_location = annos[counter];
		counter++;
		return new Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_31_0(c_c, a_silver_core_location);
	}
	
	public String getName() {
		return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_31_0";
	}
	
	public RTTIManager.Nonterminalton<NTemplateArgument_c> getNonterminalton() {
		return NTemplateArgument_c.nonterminalton;
	}
	
	public int getChildCount() {
		return 1;
	}
	
	public int getAnnoCount() {
		return 1;
	}
	
	public String getTypeUnparse() {
		// Human-readable signature: a TemplateArgument_c built from one child c of type
		// Constant_c.
		return " => top::TemplateArgument_c ::= c::Constant_c ";
	}
	
	public String[] getOccursInh() {
		return Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_31_0.occurs_inh;
	}
	
	public String[] getChildTypes() {
		return Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_31_0.childTypes;
	}
	
	public Lazy[][] getChildInheritedAttributes() {
		return Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_31_0.childInheritedAttributes;
	}
}
}
