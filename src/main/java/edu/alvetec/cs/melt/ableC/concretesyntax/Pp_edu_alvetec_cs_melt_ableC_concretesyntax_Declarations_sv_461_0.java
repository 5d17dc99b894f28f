/*
 * Represents a DeclarationList_c node with two children, a Declaration_c and a nested
 * DeclarationList_c, plus a location annotation. Nodes come from the constructors, from the
 * Factory's positional arrays, or from the Prodleton's reflected AST values. Children are stored
 * as given and forced on first typed access. Static tables shared by every instance hold the
 * attribute equations, and the synthesized slots stay null until
 * initProductionAttributeDefinitions runs. The ast attribute pairs the first child's ast with the
 * second child's ast in a ConsCell, and isDeclListEmpty is false for this node.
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

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_461_0 extends NDeclarationList_c {

/**
 * Child positions used by getChild, getChildLazy and the per-child rows of
 * childInheritedAttributes; the order matches childTypes.
 */
public static final int i_h = 0;
public static final int i_t = 1;

/**
 * Type names of the children, listed in index order, returned to runtime type queries by the
 * Prodleton.
 */
public static final String[] childTypes = new String[] {
"edu:umn:cs:melt:ableC:concretesyntax:Declaration_c", 
"edu:umn:cs:melt:ableC:concretesyntax:DeclarationList_c", 
};

public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_461_0;

public static final String[] occurs_local = new String[num_local_attrs];
/**
 * These tables are indexed by attribute number and shared by all instances, so an equation stored
 * here applies to every node of this kind.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NDeclarationList_c.num_syn_attrs];
/**
 * Has one row per child, and each row is sized in the static block from that child's
 * inherited-attribute count.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NDeclarationList_c.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];

public static final int[] childInhContextTypeVars = new int[] { -1, -1, };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

static {

	// Child 0 is a Declaration_c, so its row uses that nonterminal's count; child 1 recurses into
	// DeclarationList_c.
	childInheritedAttributes[0] = new Lazy[NDeclaration_c.num_inh_attrs];
	
	childInheritedAttributes[1] = new Lazy[NDeclarationList_c.num_inh_attrs];
	
};

/**
 * Each field holds either a finished node or a value still to be demanded, until the typed getter
 * replaces it.
 */
private Object child_h;
private Object child_t;

/**
 * All constructor overloads end here; the shorter ones default isUnique to false and origin to
 * null.
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_461_0(final NOriginInfo origin, boolean isUnique, Object _h1, Object _t2, Object terminalloc_silver_core_location) {
	super(isUnique, terminalloc_silver_core_location);
	this.child_h = _h1;
	this.child_t = _t2;
}

public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_461_0(final NOriginInfo origin, Object _h1, Object _t2, Object terminalloc_silver_core_location) {
	this(origin, false, _h1, _t2, terminalloc_silver_core_location);
}

public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_461_0(boolean isUnique, Object _h1, Object _t2, Object terminalloc_silver_core_location) {
	this(null, isUnique, _h1, _t2, terminalloc_silver_core_location);
}

public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_461_0(Object _h1, Object _t2, Object terminalloc_silver_core_location) {
	this(null, _h1, _t2, terminalloc_silver_core_location);
}



/**
 * Util.demand forces the stored value and writes the result back, so later calls skip the work; a
 * value that is not a Declaration_c fails the cast.
 */
public final NDeclaration_c getChild_h() {
	final NDeclaration_c undecChild = (NDeclaration_c)Util.demand(child_h);
	child_h = undecChild;
	return undecChild;
}

public final NDeclarationList_c getChild_t() {
	final NDeclarationList_c undecChild = (NDeclarationList_c)Util.demand(child_t);
	child_t = undecChild;
	return undecChild;
}

/**
 * An index outside 0 and 1 returns null instead of throwing.
 */
public Object getChild(final int index) {
	switch(index) {
		case 0:
		return getChild_h();
		case 1:
		return getChild_t();
		default : return null;
	}
}

/**
 * Unlike getChild, this returns the stored value without forcing it, so it may be unevaluated if
 * no typed getter has run yet.
 */
public Object getChildLazy(final int index) {
	switch(index) {
		case 0:
		return child_h;
		case 1:
		return child_t;
		default : return null;
	}
}
/**
 * No child has a declaration site, so every index returns null.
 */
public Lazy getChildDecSite(final int index) {
	switch(index) {
		default : return null;
	}
}

public final int getNumberOfChildren() {
	return 2;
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
 * Rebuilds an undecorated copy from the context's undecorated children and keeps this node's
 * location annotation.
 */
public Node evalUndecorate(final DecoratedNode context) {
	return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_461_0(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), anno_silver_core_location);
}

public boolean hasForward() { return false; }

/**
 * It is reachable only if a caller ignores hasForward returning false, and it then fails at once.
 */
public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_461_0 erroneously claimed to forward");
}

public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
public boolean getLocalIsForward(int key){ return localIsForward[key]; }
public Lazy getLocal(int key){ return localAttributes[key]; }
public Lazy getLocalDecSite(int key){ return localDecSites[key]; }
public final int getNumberOfLocalAttrs(){ return num_local_attrs; }
public final String getNameOfLocalAttr(int i){ return occurs_local[i]; }

public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_461_0"; }
public final TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DeclarationList_c");  }

/**
 * Each Lazy is evaluated later against the DecoratedNode it is asked on, so the equations read
 * children through the context rather than through fields.
 */
static void initProductionAttributeDefinitions() {
	// Both halves of the ConsCell are lazy child attribute lookups. For example, when child 1 is
	// itself this kind of node, the result holds one ConsCell inside another, one level per
	// declaration.
	synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationList_c] = new Lazy() {

		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return new ConsCell (	context.childDecoratedSynthesizedLazy(0,  Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Declaration_c),
	context.childDecoratedSynthesizedLazy(1,  Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationList_c));
		}
	};
	
	// This kind of node always has a Declaration_c child, so the list it heads is never empty.
	synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_isDeclListEmpty__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationList_c] = new Lazy() {

		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return false;
		}
	};
	
}

public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_461_0> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_461_0> {


	/**
	 * The checks run in this order: result type unification, a child count of exactly 2, and
	 * annotation names. For example, three childASTs give "expected 2 child(ren), but got 3."
	 * before any child is reified.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_461_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		assert(annotationNames.length == annotationASTs.length);
		int ia_silver_core_location = 0;
		final TypeRep givenType = new  BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DeclarationList_c");
		if(!(TypeRep.unify(resultType, givenType))) {
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_461_0 AST.");
		}
		if (childASTs.length != 2) {
			throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_461_0 expected 2 child(ren), but got " + childASTs.length + ".");
		}
		final String[] expectedAnnotationNames = { "silver:core:location" };
		// Arrays.equals compares length and order, so an empty name array or extra names are
		// rejected.
		if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_461_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s),"
				+ " but got " + Util.namesToString(annotationNames, "none") +  ".");
		}
		Object _h1 = null;
		Object _t2 = null;
		Object terminalloc_silver_core_location;

		try {
			// A failure is rewrapped with the child name, the child count 2 and the index 0, so
			// the trace shows which child failed.
			_h1 = (Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Declaration_c"), childASTs[0]));
		} catch (final SilverException e) {
					throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_461_0", "h", 2, 0, e);
		}



		try {
			_t2 = (Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DeclarationList_c"), childASTs[1]));
		} catch (final SilverException e) {
					throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_461_0", "t", 2, 1, e);
		}



		try {
			// Index 0 exists here because the name check required exactly one annotation and the
			// assertion ties both arrays to the same length.
			terminalloc_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
		} catch (final SilverException e) {
			throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_461_0", "silver:core:location", e);
		}
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_461_0(_h1, _t2, terminalloc_silver_core_location);
	}

	/**
	 * Children are read by index 0 then 1, and the counter is reset before the single annotation
	 * is read. There is no length check, so short arrays throw ArrayIndexOutOfBoundsException.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_461_0 constructDirect(final Object[] children, final Object[] annos) {
		int counter = 0;



								final Object _h1 = children[counter];
								counter++;

								final Object _t2 = children[counter];
								counter++;

		counter = 0;
		final Object ia_silver_core_location = annos[counter];
		counter++;
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_461_0(_h1, _t2, ia_silver_core_location);
	}

	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_461_0";
	}

	public RTTIManager.Nonterminalton<NDeclarationList_c> getNonterminalton() {
		return NDeclarationList_c.nonterminalton;
	}

	public String getTypeUnparse() {
		// Gives the signature for runtime display: the result type on the left and the two named,
		// typed children on the right.
		return " => top::DeclarationList_c ::= h::Declaration_c t::DeclarationList_c ";
	}

	public int getChildCount() {
		return 2;
	}

	/**
	 * Counts the single location annotation that reify and constructDirect both expect.
	 */
	public int getAnnoCount() {
		return 1;
	}

	public String[] getOccursInh() {
		return occurs_inh;
	}

	public String[] getChildTypes() {
		return childTypes;
	}

	public Lazy[][] getChildInheritedAttributes() {
		return childInheritedAttributes;
	}
}

public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_461_0> getProdleton() { return prodleton; }

public static final NodeFactory<NDeclarationList_c> factory = new Factory();
public static final class Factory extends NodeFactory<NDeclarationList_c> {

	public final NDeclarationList_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Uses the same child and annotation positions as constructDirect.
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_461_0(children[0], children[1], annotations[0]);
	}
	public final AppTypeRep getType() {
		// The nested AppTypeRep applies the two-child function type to Declaration_c,
		// DeclarationList_c and Location in order, and the last application gives the
		// DeclarationList_c result.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{"location"}),
new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Declaration_c")),
new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DeclarationList_c")),
new BaseTypeRep("silver:core:Location")),
new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DeclarationList_c"));
	}
	public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_461_0"; }
}
}
