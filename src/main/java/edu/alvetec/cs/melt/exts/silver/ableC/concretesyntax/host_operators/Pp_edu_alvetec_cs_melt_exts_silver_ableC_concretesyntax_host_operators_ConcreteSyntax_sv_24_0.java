/*
 * Defines the concrete-syntax node of type AssignOp_c for the '+=' operator, holding one child of
 * type HostAddAssign_t and a location. Its only attribute rule builds a PaddEqExpr from the left
 * expression, right expression and expression location that the node inherits from its context.
 * The child is stored lazily and forced on first access. The static attribute tables are sized
 * from counts in Init and filled by initProductionAttributeDefinitions, which must run before any
 * node is decorated. Nodes are built in three ways: through a constructor, through Factory from
 * positional arrays, or through Prodleton.reify from a reflective AST after checking its type,
 * children and annotations.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PaddEqExpr;
import edu.alvetec.cs.melt.ableC.concretesyntax.NAssignOp_c;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_24_0 extends NAssignOp_c {
	/**
	 * Index of the single child, matching case 0 in getChild and getChildLazy.
	 */
	public static final int i__G_0 = 0;

	/**
	 * One slot per child; the single entry is left null.
	 */
	public static final String[] childTypes = new String[] {null};
	/**
	 * Every per-local array below is sized by this count, so a local index is valid only if it is
	 * below this value.
	 */
	public static final int num_local_attrs =
		Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_24_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by NAssignOp_c's synthesized-attribute numbering; initProductionAttributeDefinitions
	 * fills only the AST slot, and the other slots stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NAssignOp_c.num_syn_attrs]; 
	/**
	 * One row per child, looked up by getChildInheritedAttributes; the row for child 0 is never
	 * assigned here.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NAssignOp_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * A value of -1 for the only child, one entry per child as with childTypes.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	
	/**
	 * Holds either an unforced value or, after getChild__G_0 runs, the forced child, because that
	 * method overwrites it.
	 */
	private Object hostAddAssign;
	
	/**
	 * Every other constructor chains to this one, defaulting the origin to null and
	 * isUniqueInvocation to false when they are not given.
	 */
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_24_0(final NOriginInfo _origin, final boolean isUniqueInvocation, final Object hostAddAssign, final Object _location) {
		super(isUniqueInvocation, _location);
		this.hostAddAssign = hostAddAssign;
	}
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_24_0(final NOriginInfo _origin, final Object hostAddAssign, final Object _location) {
		this(_origin, false, hostAddAssign, _location);
	}

	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_24_0(final boolean isUniqueInvocation, final Object hostAddAssign, final Object _location) {
		this(null, isUniqueInvocation, hostAddAssign, _location);
	}

	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_24_0(final Object hostAddAssign, final Object _location) {
		this(null, hostAddAssign, _location);
	}
	
	
	@SuppressWarnings("unchecked")
	public final THostAddAssign_t getChild__G_0() {
		// Util.demand forces the stored value, and the cast throws ClassCastException if the
		// forced value is not a THostAddAssign_t.
		final THostAddAssign_t result = (THostAddAssign_t) Util.demand(hostAddAssign);
		// Caches the forced result, so a later call passes an already-evaluated value to
		// Util.demand.
		hostAddAssign = result;
		
		return result;
	}
	public Object getChild(int index) {
		switch(index) {
		case 0:
			return this.getChild__G_0();
		default:
			return null;
		}
	}
	/**
	 * Returns the field as it stands, which may still be unforced; getChild(0) forces it.
	 */
	public Object getChildLazy(int index) {
		switch(index) {
		case 0:
			return this.hostAddAssign;
		default:
			return null;
		}
	}
	/**
	 * No child has a decoration site, so every index, 0 included, yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default:
			return null;
		}
	}
	public final int getNumberOfChildren() {
		return 1;
	}
	/**
	 * No bounds check is made; an index at or above NAssignOp_c.num_syn_attrs throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * There is no forward to undo, so undecorating gives back this same node.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}
	public boolean hasForward() {
		return false;
	}
	/**
	 * hasForward returns false, so callers should not reach this; if they do, it fails at once
	 * instead of returning a node.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_24_0 erroneously claimed to forward");
	}
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int key) {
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
		return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_24_0";
	}
	public final TypeRep getType() {
		// Allocates a new BaseTypeRep on every call; the type name matches the one checked in
		// Prodleton.reify.
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignOp_c");
	}
	
	/**
	 * Registers the AST rule as a Lazy, so the PaddEqExpr is built only when the AST attribute of
	 * a decorated node is demanded.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignOp_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
					// contextInheritedLazy passes each inherited attribute as a deferred value, so
					// left, right and location are evaluated only if PaddEqExpr demands them, and
					// a missing inherited value fails only at that point.
					return new PaddEqExpr(false,
						context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_leftExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignOp_c),
						context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_rightExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignOp_c),
						context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_exprLocation__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignOp_c));
			}
		};
	}
	
	/**
	 * A single shared instance, returned by getProdleton for every node of this production.
	 */
	public final static RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_24_0> prodleton = new Prodleton();

	public static final class Prodleton
		extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_24_0> {
			@Override
			public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_24_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType,
				final NAST[] childASTs, final String[] annotationNames,
				final NAST[] annotationASTs) {
				// This assert runs only when assertions are enabled, so the later
				// annotationASTs[0] read relies on callers passing arrays of equal length.
				assert annotationNames.length == annotationASTs.length;
				int locationIndex = 0;
				final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignOp_c");
				// Rejects a request whose result type cannot unify with AssignOp_c, for example a
				// request for a different nonterminal.
				if (!TypeRep.unify(resultType, givenType)) {
					throw new SilverError("reify is constructing " + resultType.toString() + ", but found " +
						givenType.toString() + " production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_24_0 AST.");
				} 
				// The production takes exactly one child; any other count, including zero, is an
				// error.
				if(childASTs.length != 1)
					throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_24_0 expected " + 1 + " child(ren), but got " + childASTs.length + ".");

				final String[] expectedAnnotationNames = new String[] { "silver:core:location" };
				// Arrays.equals checks order and length, so only the exact list
				// ["silver:core:location"] passes; for an empty list, the message reports "none".
				if(!Arrays.equals(annotationNames, expectedAnnotationNames))
					throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_24_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

				final Object hostAddAssign;
				try {
					// Reifies the child as a HostAddAssign_t; a failure is rewrapped with child
					// name _G_0, child count 1 and index 0 so the trace points at this position.
					hostAddAssign = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostAddAssign_t"), childASTs[0]);
				} catch (SilverException silverException) {
					throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_24_0", "_G_0", 1, 0, silverException);
				}

				final Object _location;
				try {
					// Index 0 holds the location because the name check above fixed the annotation
					// list to that one entry.
					_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
				} catch (SilverException silverException) {
					throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_24_0", expectedAnnotationNames[0], silverException);
				}
				// The two-argument constructor leaves the origin null and isUniqueInvocation
				// false.
				return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_24_0(hostAddAssign, _location);
			}

			@Override
			public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_24_0 constructDirect(final Object[] children, final Object[] annos) {
			// Positional unpacking: the counter is reset to 0 between the arrays, so the child
			// comes from children[0] and the location from annos[0].
			int counter = 0;
			final Object hostAddAssign = children[counter];
			counter++;
			counter = 0;
			final Object _location = annos[counter];
			counter++;
			return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_24_0(hostAddAssign, _location);
			}

			public String getName() {
				return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_24_0";
			}

			public RTTIManager.Nonterminalton<NAssignOp_c> getNonterminalton() {
				return NAssignOp_c.nonterminalton;
			}

			public String getTypeUnparse() {
				// Signature text for this production: one '+=' child producing AssignOp_c.
				return " => top::AssignOp_c ::= '+=' ";
			}


			public int getChildCount() {
				return 1;
			}

			public int getAnnoCount() {
				return 1;
			}

			public String[] getOccursInh() {
				return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_24_0.occurs_inh;
			}

			public String[] getChildTypes() {
				return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_24_0.childTypes;
			}

			public Lazy[][] getChildInheritedAttributes() {
				return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_24_0.childInheritedAttributes;
			}

		}

	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_24_0> getProdleton() {
		return prodleton;
	}
	public final static NodeFactory<NAssignOp_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NAssignOp_c> {
			@Override
			public final NAssignOp_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
				// Builds the node positionally from children[0] and annotations[0]; originCtx is
				// not passed on, so the origin stays null.
				return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_24_0(children[0], annotations[0]);
			}
	
			@Override
			public final AppTypeRep getType() {
				// Nests AppTypeRep so a function of one child and a named location annotation is
				// applied to HostAddAssign_t, then Location, then the result AssignOp_c.
				return
				new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}),new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostAddAssign_t")),new BaseTypeRep("silver:core:Location")),new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignOp_c"));
			}
			
			@Override
			public final String toString() {
				return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_24_0";
			}
		}
}
