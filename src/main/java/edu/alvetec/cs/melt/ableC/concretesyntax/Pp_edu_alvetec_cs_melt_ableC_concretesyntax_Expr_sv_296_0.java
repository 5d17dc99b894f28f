/*
 * Defines a tree node for the AddMulLeftOp_c nonterminal that has one lazily held child of type
 * AddMulLeft_NEVER_t plus a location annotation. Its only attribute equation, for the ast
 * synthesized attribute, builds an error expression whose single message reports an internal error
 * at the decorated term's location. Static tables indexed by Init's attribute numbers hold the
 * equations and are shared by every instance, so initProductionAttributeDefinitions must run
 * before ast is demanded. Prodleton rebuilds the node from a reflected AST after checking result
 * type, child count and annotation names, while Factory and constructDirect build it straight from
 * argument arrays.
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
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PerrorExpr;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;
import silver.langutil.Perr;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_296_0 extends NAddMulLeftOp_c {

	/**
	 * Position of the sole child; the same index appears as "_G_0" in getChild__G_0 and in the
	 * reify error trace.
	 */
	public final static int i__G_0 = 0;
	public final static String[] childTypes = { null };

	/**
	 * Taken from Init and used to size every local-attribute table below.
	 */
	public final static int num_local_attrs = edu.alvetec.cs.melt.ableC.concretesyntax.Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_296_0;

	// Attribute names
	public final static String[] occurs_local = new String[num_local_attrs];
  /**
   * Slots follow the synthesized-attribute numbering of AddMulLeftOp_c; only the ast slot is
   * filled, by initProductionAttributeDefinitions.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NAddMulLeftOp_c.num_syn_attrs];
  /**
   * One row for the single child, left null here.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NAddMulLeftOp_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

	// Context information
  public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either an unevaluated value or, after the first getChild__G_0 call, the demanded
	 * terminal itself.
	 */
	private Object child;

	/**
	 * origin is accepted but not stored; only isUniqueInvocation and location reach the
	 * superclass.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_296_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child, final Object location) {
		super(isUniqueInvocation, location);
		this.child = child;
	}

	/**
	 * Shorter overloads default isUniqueInvocation to false and origin to null.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_296_0(final NOriginInfo origin, final Object child, final Object location) {
		this(origin, false, child, location);
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_296_0(final boolean isUniqueInvocation, final Object child, final Object location) {
		this(null, isUniqueInvocation, child, location);
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_296_0(final Object child, final Object location) {
		this(null, child, location);
	}

  public final TAddMulLeft_NEVER_t getChild__G_0() {
		TAddMulLeft_NEVER_t result = (TAddMulLeft_NEVER_t)(Util.demand(child));
		// Writing the demanded result back means later calls, and getChildLazy, see the forced
		// value instead of re-evaluating.
		child = result;
		return result;
  }
  @SuppressWarnings("unchecked")
  public Object getChild(final int index) {
    switch (index) {
    case 0: return getChild__G_0();
    default: return null;
    }
  }
  /**
   * Returns whatever is stored without forcing it, so it may still be unevaluated.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
    case 0: return child;
    default: return null;
    }
  }
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		default: return null;
		}
	}
  public final int getNumberOfChildren() {
    return 1;
  }
	
	/**
	 * No bounds check: an index past the table throws ArrayIndexOutOfBoundsException, and an unset
	 * slot returns null.
	 */
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
  public Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }
  
	/**
	 * The node is its own undecorated form since it holds no decoration state.
	 */
	public Node evalUndecorate(DecoratedNode context) {
		return this;
	}
  
  /**
   * Because this reports no forward, evalForward is not expected to run and throws if it does.
   */
  public boolean hasForward() { return false; }
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_296_0 erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(int key) {
    return localIsForward[key];
  }
  public Lazy getLocal(int key) {
    return localAttributes[key];
  }
  public Lazy getLocalDecSite(int key) {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  public java.lang.String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_296_0"; }
  public final common.TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AddMulLeftOp_c"); }
  
  static void initProductionAttributeDefinitions() {
		
// The ast equation returns a PerrorExpr; its message list and location are thunks, so nothing is
// computed until those values are demanded.
synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AddMulLeftOp_c] = new Lazy() {
  public final Object eval(final DecoratedNode context) {
   final OriginContext originCtx = context.originCtx;
    // Perr gets a fresh construction origin built from this node, a location thunk and a message
    // thunk.
    return new PerrorExpr(false, new ConsCell(new Perr((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, (new Thunk(new Thunk.Evaluable() {
    public final Object eval() {
    // Recovers the undecorated term behind the context and reads its location annotation.
    return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
    }
    })), (new Thunk(new Thunk.Evaluable() {
    public final Object eval() {
    // String semigroup append joins the two fragments into one message text.
    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("Internal Error. "), new StringCatter("Placeholder for AddMulLeftOp_c should not appear in the tree.")}, null);
    }
    }))), ConsCell.nil), (new Thunk(new Thunk.Evaluable() {
    public final Object eval() {
    // The error expression itself is placed at the same location as its message.
    return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
    }
    }))); }
};
	}

	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_296_0> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_296_0> {
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_296_0 reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType,
				final NAST[] childASTs, final java.lang.String[] annotationNames,
				final NAST[] annotationASTs) {
			// Only checked when assertions are enabled; the later reads assume both arrays line
			// up.
			assert annotationNames.length == annotationASTs.length;
			
			final java.lang.String prodName = "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_296_0"; final int childCount = 1;
			TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AddMulLeftOp_c");
			// The requested type must unify with AddMulLeftOp_c, otherwise reification fails with
			// both types in the message.
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() +
					", but found " + givenType.toString() + " production " + prodName + " AST.");
			// Check children length
			if (childASTs.length != childCount)
				throw new SilverError("Production " + prodName + " expected " + childCount + " child(ren), but got " + childASTs.length + ".");
			// Check annotations
			final java.lang.String[] expectedAnnotationNames = new java.lang.String[] { "silver:core:location" };
			// Names must match exactly and in order: one entry, "silver:core:location".
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production " + prodName + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			// Reify children
			Object child = null; 
			try {
				// A failure while reifying the child is rewrapped with its name "_G_0", the child
				// count 1 and its position 0.
				child = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AddMulLeft_NEVER_t"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException(prodName, "_G_0", 1, 0, e);
			}
			// Reify annotations
			Object location = null;
			try {
				// The location annotation is reified as silver:core:Location and failures are
				// rewrapped with the annotation name.
				location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (SilverException e) {
				throw new AnnotationReifyTraceException(prodName, "silver:core:location", e);
			}
			// Uses the two-argument constructor, so origin is null and isUniqueInvocation is
			// false.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_296_0(child, location);
		}

	@Override
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_296_0 constructDirect(final Object[] children,
			final Object[] annos) {
		// Reify children
		int counter = 0;
		// The counter reads index 0 and is reset before annotations, so both arrays are read from
		// index 0; lengths are not checked.
		final Object child = children[counter++];
		// Reify annotations
		counter = 0;
		final Object location = annos[counter++];
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_296_0(child, location);
	}

	public java.lang.String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_296_0"; }
	public RTTIManager.Nonterminalton<NAddMulLeftOp_c> getNonterminalton() {
		return NAddMulLeftOp_c.nonterminalton;
	}
	/**
	 * Signature text shown for this production: one AddMulLeft_NEVER_t child producing
	 * AddMulLeftOp_c.
	 */
	public java.lang.String getTypeUnparse() { return " => top::" + "AddMulLeftOp_c ::= AddMulLeft_NEVER_t "; }
	public int getChildCount() { return 1; }
	public int getAnnoCount() { return 1; }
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
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_296_0> getProdleton() {
		return prodleton;
	}
  
	public static final NodeFactory<NAddMulLeftOp_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NAddMulLeftOp_c> {
		/**
		 * originCtx is ignored; children[0] and annotations[0] become the child and location.
		 */
		public final NAddMulLeftOp_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_296_0(children[0], annotations[0]); }
		/**
		 * Curried type: a function of one child with a named location annotation, applied to the
		 * child type, then Location, yielding AddMulLeftOp_c.
		 */
		public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AddMulLeft_NEVER_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AddMulLeftOp_c")); }
		public final java.lang.String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_296_0"; }
	}
  
}
