/*
 * Represents the `^=` alternative of AssignOp_c in the concrete syntax tree: one HostXorAssign_t
 * token child plus a location annotation. The class does not forward; its ast synthesized
 * attribute builds a PxorEqExpr from the leftExpr, rightExpr and exprLocation values its parent
 * supplies. Attribute equations live in static tables shared by every instance, and
 * initProductionAttributeDefinitions must fill them before a decorated node asks for ast. Nodes
 * come from one of three places: the constructors, Factory.invoke, or Prodleton.reify, which first
 * checks and then rebuilds the node from AST values.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators;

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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PxorEqExpr;
import edu.alvetec.cs.melt.ableC.concretesyntax.NAssignOp_c;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_29_0 extends NAssignOp_c {

	/**
	 * Index of the only child, used by getChild and getChildLazy.
	 */
	public static final int i__G_0 = 0;

	/**
	 * One entry for the single child; it is null here rather than a type name.
	 */
	public static final String[] childTypes = {null};

	/**
	 * The count comes from Init, and it sizes every per-local table below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_29_0;

	/**
	 * Names indexed by local attribute key, read back through getNameOfLocalAttr.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];

	// Forces the lazy child and caches the evaluated value.
	public final THostXorAssign_t getChild__G_0() {THostXorAssign_t result = (THostXorAssign_t) Util.demand(child);child = result;return result;}

	
	/**
	 * Index 0 forces and caches the child through getChild__G_0; any other index yields null
	 * rather than throwing.
	 */
	public Object getChild(final int index) {
		switch(index) {
		
		case 0: return getChild__G_0();
		
		default: return null;
		}
	}

	
	/**
	 * Returns the field as it stands: a pending thunk before the first getChild(0), and the
	 * evaluated token after it.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
		
		case 0: return this.child;
		
		default: return null;
		}
	}

	
	/**
	 * No child or local has a decoration site here, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		
		default: return null;
		}
	}

	
	public final int getNumberOfChildren() {
		return 1;
	}

	/**
	 * Holds either an unevaluated thunk or the token, and getChild__G_0 overwrites it with the
	 * evaluated value.
	 */
	private Object child;

	/**
	 * Static, so one table serves every instance; slots are indexed by the AssignOp_c
	 * synthesized-attribute numbering.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NAssignOp_c.num_syn_attrs];

	/**
	 * One row per child. No equations for row 0 are assigned in this class.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	/**
	 * Sized by the AssignOp_c inherited-attribute count, even though hasForward is false.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NAssignOp_c.num_inh_attrs];

	
	public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	
	public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	
	public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	
	/**
	 * The node carries no decoration state of its own, so undecorating yields the same object.
	 */
	public Node evalUndecorate(final DecoratedNode context) { return this; }

	/**
	 * Callers are expected to check hasForward first; reaching this signals an inconsistency, not
	 * a user error.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production " + getName() + " erroneously claimed to forward");
	}

	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * The -1 entry stands for the single child.
	 */
	public static final int[] childInhContextTypeVars = {-1};

	public boolean hasForward() {
		return false;
	}

	
	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
	
	
	public Lazy getLocal(final int key) { return localAttributes[key]; }
	
	
	public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

	
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	
	
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

	
	public String getName(){
		return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_29_0";
	}
	
	
	public final TypeRep getType(){
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignOp_c");
	}
	
	
	/**
	 * Must run once before any decoration demands ast, or the slot is still null. For `a ^= b`, it
	 * passes lazy handles to leftExpr, rightExpr and exprLocation, not values. The parent's
	 * expressions are therefore only evaluated if PxorEqExpr later demands them.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignOp_c] = new Lazy() {
			
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new PxorEqExpr(false, context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_leftExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignOp_c), context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_rightExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignOp_c), context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_exprLocation__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignOp_c));
			}
		};
	}
	
	/**
	 * Single shared instance that the runtime type manager uses to reify and describe this
	 * alternative.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_29_0> prodleton = new Prodleton();
	
	
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_29_0> {
		public Prodleton() {}
		
		/**
		 * Checks happen in a fixed order before any child is touched: result type, then child
		 * count, then annotation names. Arrays.equals is order- and length-sensitive, so only
		 * exactly {"silver:core:location"} passes. For example, two childASTs raise "expected 1
		 * child(ren), but got 2.". The length assert only fires when assertions are enabled.
		 */
		public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_29_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			
			int locationIndex = 0;
			
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignOp_c");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_29_0 AST.");
			}
			
			if(childASTs.length != 1) {
				throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_29_0 expected 1 child(ren), but got " + childASTs.length + ".");
			}
			
			final String[] expectedAnnotationNames = { "silver:core:location" };
			
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_29_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			
			Object child = null;
			Object location = null;
			
			// Reify failures are wrapped with the production name and child "_G_0", so a nested
			// error shows where in the tree it happened.
			try {
				child = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostXorAssign_t"), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_29_0", "_G_0", 1, 0, e);
			}
			
			// Only annotationASTs[0] is read, which is sound because the name check above fixed
			// the length at one.
			try {
				location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (final SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_29_0", "silver:core:location", e);
			}
			
			return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_29_0(child, location);
		}
		
		
		/**
		 * Takes children[0] and annos[0] positionally with no checks. Extra entries are ignored,
		 * and empty arrays throw ArrayIndexOutOfBoundsException.
		 */
		public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_29_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			
			final Object child = children[counter];
			counter++;
			
			// The counter restarts because annotations are indexed separately from children.
			counter = 0;
			final Object location = annos[counter];
			counter++;
			
			return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_29_0(child, location);
		}
		
		public String getName() {
			return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_29_0";
		}
		
		public RTTIManager.Nonterminalton<NAssignOp_c> getNonterminalton() {
			return NAssignOp_c.nonterminalton;
		}
		
		/**
		 * Shows the alternative's shape: an AssignOp_c built from the '^=' terminal.
		 */
		public String getTypeUnparse() {
			return  " => top::AssignOp_c ::= '^=' ";
		}
		
		public int getChildCount() {
			return 1;
		}
		
		public int getAnnoCount() {
			return 1;
		}
		
		/**
		 * Returns the occurs_inh array that this class inherits, since it declares none itself.
		 */
		public String[] getOccursInh() {
			return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_29_0.occurs_inh;
		}
		
		public String[] getChildTypes() {
			return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_29_0.childTypes;
		}
		
		public Lazy[][] getChildInheritedAttributes() {
			return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_29_0.childInheritedAttributes;
		}
	}
	
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_29_0> getProdleton() {
		return prodleton;
	}
	
	/**
	 * The origin argument is accepted but neither stored nor passed to the superclass; only
	 * isUniqueInvocation and location reach NAssignOp_c.
	 */
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_29_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child, final Object location) {
		super(isUniqueInvocation, location);
		this.child = child;
	}

	/**
	 * Defaults isUniqueInvocation to false.
	 */
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_29_0(final NOriginInfo origin, final Object child, final Object location) {
		this(origin, false, child, location);
	}

	/**
	 * Defaults origin to null.
	 */
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_29_0(final boolean isUniqueInvocation, final Object child, final Object location) {
		this(null, isUniqueInvocation, child, location);
	}

	/**
	 * Defaults both origin and isUniqueInvocation, giving null and false.
	 */
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_29_0(final Object child, final Object location) {
		this(null, child, location);
	}
	
	public static final NodeFactory<NAssignOp_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NAssignOp_c> {

		/**
		 * Ignores originCtx and reads only the first child and the first annotation, in the same
		 * order as constructDirect.
		 */
		public final NAssignOp_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_29_0(children[0], annotations[0]);
		}
		
		/**
		 * Curried type, read from the inside out: a one-argument function with one named
		 * annotation, location. It is applied to HostXorAssign_t, then to Location, and it yields
		 * AssignOp_c.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(
				new AppTypeRep(
					new AppTypeRep(
						new FunctionTypeRep(
							1,
							new String[] { "location" }
						),
						new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostXorAssign_t")
					),
					new BaseTypeRep("silver:core:Location")
				),
				new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignOp_c")
			);
		}
		
		
		/**
		 * Returns the same production name that getName reports.
		 */
		public final String toString() {
			return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_29_0";
		}
		
	}
	
}
