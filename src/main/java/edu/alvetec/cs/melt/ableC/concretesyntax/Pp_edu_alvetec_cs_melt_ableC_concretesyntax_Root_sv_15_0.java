/*
 * Defines a tree node of type TranslationUnit_c with one child, h, of type ExternalDeclaration_c,
 * plus a location annotation. The child is held lazily and forced on first access. The only
 * attribute this node defines is ast, which evaluates to a one-element list holding the child's
 * ast. The attribute tables are static, so every instance shares them. The nested Prodleton and
 * Factory let this node be rebuilt from AST values or from plain argument arrays.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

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
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_15_0 extends NTranslationUnit_c {
/**
 * Slot number of child h, matching the literal 0 used in getChild, getChildLazy and
 * childInhContextTypeVars.
 */
public static final int i_h = 0;
/**
 * Every local-attribute array below takes its size from this count.
 */
public static final int num_local_attrs = edu.alvetec.cs.melt.ableC.concretesyntax.Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_15_0;
/**
 * One type name per child, in child order; its single entry matches getNumberOfChildren returning
 * 1.
 */
public static final String[] childTypes = { "edu:umn:cs:melt:ableC:concretesyntax:ExternalDeclaration_c", };
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Indexed by synthesized-attribute number; only the ast slot is filled, by
 * initProductionAttributeDefinitions, so other slots stay null.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * One row per child; row 0 is sized in the static block.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
// child inherited decorated dcl vars
public static final int[] childInhContextTypeVars = { -1, };
// local decorated dcl vars
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Holds either an unevaluated value or the already-forced child; getChild_h replaces the former
 * with the latter.
 */
private Object h;
public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_15_0> prodleton = new Prodleton();

static {
	// Sized to the child's inherited-attribute count so any of them can be indexed, though no
	// entry is set in this class.
	childInheritedAttributes[0] = new Lazy[NExternalDeclaration_c.num_inh_attrs];
}
/**
 * Stores the child as given, without forcing it, and passes the uniqueness flag and location to
 * the superclass.
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_15_0(final NOriginInfo origin, boolean isUniqueInvocation, final Object h1, final Object location1) {
	super(isUniqueInvocation, location1);
	this.h = h1;
}
/**
 * The shorter constructors fill in isUniqueInvocation as false and origin as null, then delegate
 * here.
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_15_0(final NOriginInfo origin, final Object h1, final Object location1) {
	this(origin, false, h1, location1);
}
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_15_0(final boolean isUniqueInvocation, Object h1, Object location1) {
	this(null, isUniqueInvocation, h1, location1);
}
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_15_0(final Object h1, final Object location1) {
	this(null, h1, location1);
}
/**
 * Util.demand forces h, and the result is written back so later calls skip re-evaluation; the cast
 * throws ClassCastException if the value is not an NExternalDeclaration_c.
 */
public final NExternalDeclaration_c getChild_h() {
	NExternalDeclaration_c result = (NExternalDeclaration_c)Util.demand(h);
	h = result;
	return result;
}
/**
 * Only index 0 exists; any other index yields null instead of throwing.
 */
public Object getChild(final int index) {
	switch (index) {
	case 0: return getChild_h();
	default: return null;
	}
}
/**
 * Returns the raw field without forcing it, so the caller may get an unevaluated value.
 */
public Object getChildLazy(final int index) {
	switch (index) {
	case 0: return h;
	default:
	}
	return null;
	}
/**
 * No child has a declaration site, so every index yields null.
 */
public Lazy getChildDecSite(final int index) {
	switch (index) {
	default:
	}
	return null;
	}
public final int getNumberOfChildren() {
	return 1;
}
public Lazy getSynthesized(int index) {
	return synthesizedAttributes[index];
}
public Lazy[] getLocalInheritedAttributes(int key) {
	return localInheritedAttributes[key];
}
public Lazy[] getChildInheritedAttributes(int key) {
	return childInheritedAttributes[key];
}
/**
 * Builds a fresh, non-unique node from the context's undecorated child 0 and this node's location.
 */
public Node evalUndecorate(DecoratedNode context) {
	return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_15_0(context.childUndecoratedLazy(0), anno_silver_core_location);
}
/**
 * Paired with evalForward, which throws, so callers must check this first.
 */
public boolean hasForward() {
	return false;
}
// This production never forwards
public Node evalForward(DecoratedNode context) {
	throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_15_0 erroneously claimed to forward");
}
public Lazy[] getForwardInheritedAttributes() {
	return forwardInheritedAttributes;
}
public boolean getLocalIsForward(int key) {
	return localIsForward[key];
}
public Lazy getLocal(final int key) {
	return localAttributes[key];
}
public Lazy getLocalDecSite(final int key) {
	return localDecSites[key];
}
public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}
public final String getNameOfLocalAttr(final int index) {
	return occurs_local[index];
}
public String getName() {
	return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_15_0";
}
/**
 * Allocates a new BaseTypeRep on each call.
 */
public final TypeRep getType() {
	return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TranslationUnit_c");
}
/**
 * Must run before the ast attribute is read; until then getSynthesized returns null for it. For a
 * child whose ast is X, eval yields the list [X], with X still unevaluated.
 */
static void initProductionAttributeDefinitions() {
	synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TranslationUnit_c] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return new ConsCell(
					context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ExternalDeclaration_c),
					ConsCell.nil);
			}
		};
}
// functions for AST RTTI
public final static class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_15_0> {
	public RTTIManager.Nonterminalton<NTranslationUnit_c> getNonterminalton() { return NTranslationUnit_c.nonterminalton; }
	public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_15_0"; }
	/**
	 * Readable signature: one child h, result top of type TranslationUnit_c.
	 */
	public String getTypeUnparse() { return " => top::TranslationUnit_c ::= h::ExternalDeclaration_c "; }
	public int getChildCount() { return 1; }
	/**
	 * The one annotation is location, which reify checks by name.
	 */
	public int getAnnoCount() { return 1; }
	public String[] getOccursInh() { return occurs_inh; }
	public String[] getChildTypes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_15_0.childTypes; }
	public Lazy[][] getChildInheritedAttributes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_15_0.childInheritedAttributes; }
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_15_0 reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
		// Only checked when Java assertions are enabled; a length mismatch would otherwise surface
		// later as an index error.
		assert(annotationNames.length == annotationASTs.length);
		final int ia_silver_core_location = 0;
		// Check that production signature is what is expected.
		TypeRep t1 = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TranslationUnit_c");
		// The expected result type is unified with the requested one, and a mismatch throws
		// SilverError before any child is read.
		if(!TypeRep.unify(resultType, t1)) {
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + t1.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_15_0 AST.");
		}
		int numChildren = childASTs.length;
		// Exactly one child AST is accepted; 0 or 2 fail here.
		if(numChildren != 1) {
			throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_15_0 expected 1 child(ren), but got " + numChildren + ".");
		}
		String[] expectedAnnotationNames = { "silver:core:location" };
		// Arrays.equals compares length and order, so a missing, extra or renamed annotation is
		// rejected.
		if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_15_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		}
		Object h = null;
		Object location = null;
		// A failure in the child is rethrown with the production name, child name h, child count 1
		// and index 0, so the trace points at this child.
		try {
			h = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ExternalDeclaration_c"), childASTs[0]);
		}
		catch(SilverException ec) {
			throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_15_0", "h", 1, 0, ec);
		}
		// Annotation failures are wrapped separately so the error names the location annotation,
		// not a child.
		try {
			location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
		}
		catch(SilverException ee) {
			throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_15_0", "silver:core:location", ee);
		}
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_15_0(h, location);
	}
	/**
	 * Reads children[0] and annos[0]; the counter is reset because annotations are indexed apart
	 * from children. Extra elements are ignored, and empty arrays throw
	 * ArrayIndexOutOfBoundsException.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_15_0 constructDirect(Object[] children, Object[] annos) {
		int counter = 0;
		Object h = children[counter];
		counter++;
		counter = 0;
		Object location = annos[counter];
		counter++;
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_15_0(h, location);
	}
}
public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_15_0> getProdleton() { return prodleton; }
public static final NodeFactory<NTranslationUnit_c> factory = new Factory();
public static final class Factory extends NodeFactory<NTranslationUnit_c> {
/**
 * Same positional contract as constructDirect: child first, location annotation first.
 */
public final NTranslationUnit_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
	return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_15_0(children[0], annotations[0]);
}
/**
 * A function type with one positional parameter and a named location parameter, applied in turn to
 * ExternalDeclaration_c, Location and the result TranslationUnit_c.
 */
public final AppTypeRep getType() { return
new AppTypeRep(
 new AppTypeRep(
  new AppTypeRep(
   new FunctionTypeRep(1, new String[] { "location", }),
   new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ExternalDeclaration_c")
   ),
  new BaseTypeRep("silver:core:Location")
  ),
 new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TranslationUnit_c")
 )
;}
/**
 * Prints the production name, the same string getName returns.
 */
public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_15_0"; }
}
}
